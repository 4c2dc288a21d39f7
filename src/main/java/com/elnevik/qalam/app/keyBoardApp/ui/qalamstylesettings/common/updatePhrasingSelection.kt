/*
 * Sends the phrasing feature built from settingItem to the data source. Only after a success
 * response does it store the item's checked state locally as text, so the local value never runs
 * ahead of the update.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updatePhrasingSelection(settingItem: RawSettingsModel) {
    val updateResponse = dataSource.updateSettingFeature(
        getUpdatedFeatureItem(
            SettingsCategories.PHRASING.category,
            settingItem
        )
    )
    when (updateResponse) {
        is RepoSuccessResponse -> {
            // Safe call plus toString: a null isChecked or a null value stores the string "null",
            // otherwise the value's text form, for example "true".
            dataSource.addEquivalentPhrasingValue(settingItem.isChecked?.value.toString())
        }
        is RepoErrorResponse -> {
            // errors are ignored
        }
        is RepoEmptyResponse -> {
            TODO()
        }
    }
}
