/*
 * Sends the edited item, under the English category rather than phrasing, to the data source as a
 * feature update. Only after a success response does it save the checked value as the local
 * English advanced-settings value, which keeps local state behind the remote result.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updateEnglishAdvanceSettings(settingItem: RawSettingsModel) {
    val response =
        dataSource.updateSettingFeature(getUpdatedFeatureItem(SettingsCategories.ENGLISH.category, settingItem))

    when (response) {
        is RepoSuccessResponse -> {
            // When isChecked is null, the stored string becomes "null" through Kotlin's nullable
            // toString instead of the call failing.
            dataSource.addEnglishAdvanceSettingsValue(settingItem.isChecked?.value.toString())
        }
        is RepoErrorResponse -> {

        }
        is RepoEmptyResponse -> TODO()
    }
}
