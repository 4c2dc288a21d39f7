/*
 * Sends the changed item as a feature of the OTHERSUGGESTION category through
 * updateSettingFeature, then on success hands its checked value, as text, to
 * addForeignPunctuationSettingsValue.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.toggleOtherSuggestionFeatureSetting(
    settingItem: RawSettingsModel
) {
    // The value reaches addForeignPunctuationSettingsValue only after a success response, and an
    // error response runs nothing, so that call is skipped.
    when (dataSource.updateSettingFeature(
        getUpdatedFeatureItem(
            SettingsCategories.OTHERSUGGESTION.category,
            settingItem
        )
    )) {
        is RepoSuccessResponse -> dataSource.addForeignPunctuationSettingsValue(settingItem.isChecked?.value.toString())
        is RepoErrorResponse -> {
        }
        is RepoEmptyResponse -> TODO()
    }
}
