/*
 * Updates the Tawtheeq category from settingItem and writes its checked state to the Android log
 * twice. The first entry is written before the data source update. The second is written after a
 * success response has stored the value through addTawtheeqSettingsValue. Only a success leads to
 * the local save and the second log entry.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import android.util.Log

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updateTawtheeqAndLog(
    settingItem: RawSettingsModel
) {
    Log.e(
        "TALEB",
        "TAWTHEEQ isChecked-> " + settingItem.isChecked?.value.toString()
    )
    val dataSource = this.dataSource
    val repoResponse =
        dataSource.updateSettingCategory(
            this.getUpdatedCategoryItem(
                settingItem
            )
        )
    when (repoResponse) {
        is RepoSuccessResponse -> {
            // This uses the same string conversion as the log lines, so a checked value of true is
            // stored as "true", and a null isChecked is stored as "null".
            dataSource.addTawtheeqSettingsValue(
                settingItem.isChecked?.value.toString()
            )
            Log.e(
                "TALEB",
                "TAWTHEEQ isChecked after save in preferences-> " +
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
