/*
 * Sends the changed item as a feature of the SPELLCHECKER category through updateSettingFeature,
 * then on success hands its checked value, as text, to addAdvancedOptionsValue.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.toggleSpellcheckerSetting(
    settingItem: RawSettingsModel
) {
    // getUpdatedFeatureItem builds the request from the category key and the item, and the update
    // must succeed before addAdvancedOptionsValue runs.
    when (dataSource.updateSettingFeature(
        getUpdatedFeatureItem(
            SettingsCategories.SPELLCHECKER.category,
            settingItem
        )
    )) {
        is RepoSuccessResponse -> dataSource.addAdvancedOptionsValue(settingItem.isChecked?.value.toString())
        is RepoErrorResponse -> {
        }
        is RepoEmptyResponse -> TODO()
    }
}
