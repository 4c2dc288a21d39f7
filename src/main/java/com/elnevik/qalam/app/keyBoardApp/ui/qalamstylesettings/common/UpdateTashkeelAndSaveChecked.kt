/*
 * Sends an updated category item built from settingItem to updateSettingCategory. Only when the
 * response is a success is the checked state saved as the Tashkeel value.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updateTashkeelAndSaveChecked(
    settingItem: RawSettingsModel
) {
    val dataSource = this.dataSource
    val repoResponse =
        dataSource.updateSettingCategory(
            this.getUpdatedCategoryItem(
                settingItem
            )
        )
    when (repoResponse) {
        is RepoSuccessResponse -> {
            // isChecked's value becomes its string form, so false is stored as "false", and a null
            // isChecked is stored as the text "null".
            dataSource.addTashkeelSettingsValue(
                settingItem.isChecked?.value.toString()
            )
        }
        is RepoErrorResponse -> {
        }
        is RepoEmptyResponse -> {
            TODO()
        }
    }
}
