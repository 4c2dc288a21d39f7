/*
 * Sends the changed item as a feature of the OTHERSUGGESTION category through
 * updateSettingFeature, then on success hands its checked value, as text, to addExtraSpacesValue.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.toggleExtraSpacesFeatureSetting(
    settingItem: RawSettingsModel
) {
    // Only a success response passes the value on, and an error response runs nothing; a null
    // isChecked turns into the text "null" through toString.
    when (dataSource.updateSettingFeature(
        getUpdatedFeatureItem(
            SettingsCategories.OTHERSUGGESTION.category,
            settingItem
        )
    )) {
        is RepoSuccessResponse -> dataSource.addExtraSpacesValue(settingItem.isChecked?.value.toString())
        is RepoErrorResponse -> {
        }
        is RepoEmptyResponse -> TODO()
    }
}
