/*
 * Sends the tashkeel strip feature to the data source. The request is built from settingItem by
 * getUpdatedFeatureItem rather than the option builder. On success it mirrors the item's checked
 * state into the local tashkeel strip value.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updateTashkeelStripSelection(settingItem: RawSettingsModel) {
    val updateResponse = dataSource.updateSettingFeature(
        getUpdatedFeatureItem(
            SettingsCategories.TASHKEEL.category,
            settingItem
        )
    )
    when (updateResponse) {
        is RepoSuccessResponse -> {
            // If isChecked is null, the stored text is "null", not "false"; otherwise the value's
            // string form is stored.
            dataSource.addTashkeelStripSettingsValue(settingItem.isChecked?.value.toString())
        }
        is RepoErrorResponse -> {
            // errors are ignored
        }
        is RepoEmptyResponse -> {
            TODO()
        }
    }
}
