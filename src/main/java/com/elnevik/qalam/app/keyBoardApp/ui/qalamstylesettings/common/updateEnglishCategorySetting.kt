/*
 * Saves the English category toggle in settingItem through dataSource as a category update rather
 * than a feature update. Its checked state is mirrored locally only when that update succeeds.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

suspend fun QalamSettingsViewModel.updateEnglishCategorySetting(settingItem: RawSettingsModel) {
    with(dataSource) {
        val featureObject = getUpdatedCategoryItem(settingItem)
        val result = updateSettingCategory(featureObject)
        when (result) {
            is RepoSuccessResponse -> {
                // The text of value is saved, and a null isChecked becomes the literal string
                // "null", so the stored value is not limited to true or false.
                settingItem.isChecked?.value.toString().also {
                    addEnglishSettingsValue(it)
                }
            }
            is RepoErrorResponse -> {}
            is RepoEmptyResponse -> TODO()
        }
    }
}
