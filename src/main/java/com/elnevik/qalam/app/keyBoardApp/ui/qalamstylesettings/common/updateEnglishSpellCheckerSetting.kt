/*
 * Saves the English spellchecker toggle from settingItem as a feature update under the English
 * category. On a success response the checked state is written to the local spellchecker value; on
 * an error response nothing changes locally.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

suspend fun QalamSettingsViewModel.updateEnglishSpellCheckerSetting(settingItem: RawSettingsModel) {
    with(dataSource) {
        val featureObject = getUpdatedFeatureItem(
            SettingsCategories.ENGLISH.category,
            settingItem
        )
        val result = updateSettingFeature(featureObject)
        when (result) {
            is RepoSuccessResponse -> {
                // Stores the text of value, or the string "null" when isChecked is null.
                settingItem.isChecked?.value.toString().also {
                    // The grammar and spellchecker updates follow the same path and differ only in
                    // this local store call.
                    addEnglishSpellCheckerSettingsValue(it)
                }
            }
            is RepoErrorResponse -> {}
            is RepoEmptyResponse -> TODO()
        }
    }
}
