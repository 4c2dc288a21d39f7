/*
 * Sends the edited item, under the phrasing category, to the data source as a feature update. Only
 * after a success response does it save the item's checked value as the local dialect phrasing
 * value, so a rejected update leaves the saved value as it was.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updateDialectPhrasing(settingItem: RawSettingsModel) {
    val response =
        dataSource.updateSettingFeature(getUpdatedFeatureItem(SettingsCategories.PHRASING.category, settingItem))

    when (response) {
        is RepoSuccessResponse -> {
            // When isChecked is null, Kotlin's nullable toString turns the null into the text
            // "null", and that text is what gets stored.
            dataSource.addDialectPhrasingSettingsValue(settingItem.isChecked?.value.toString())
        }
        is RepoErrorResponse -> {

        }
        is RepoEmptyResponse -> TODO()
    }
}
