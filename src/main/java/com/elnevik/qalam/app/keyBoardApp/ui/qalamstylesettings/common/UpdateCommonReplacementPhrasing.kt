/*
 * Sends the edited item, under the phrasing category, to the data source as a feature update, and
 * only after a success response saves its checked value as the local common-replacement phrasing
 * value, so the saved value changes only once the update succeeds.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updateCommonReplacementPhrasing(settingItem: RawSettingsModel) {
    val response =
        dataSource.updateSettingFeature(getUpdatedFeatureItem(SettingsCategories.PHRASING.category, settingItem))

    when (response) {
        is RepoSuccessResponse -> {
            // If isChecked is null, the safe call gives null and Kotlin's nullable toString stores
            // the text "null" rather than throwing.
            dataSource.addCommonReplacementPhrasingValue(settingItem.isChecked?.value.toString())
        }
        is RepoErrorResponse -> {

        }
        is RepoEmptyResponse -> TODO()
    }
}
