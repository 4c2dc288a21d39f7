/*
 * Saves the English grammar toggle from settingItem as a feature update under the English
 * category. After a success response it copies the toggle's checked state into the local grammar
 * value.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

suspend fun QalamSettingsViewModel.updateEnglishGrammarSetting(settingItem: RawSettingsModel) {
    with(dataSource) {
        // Unlike the dictation updates, no feature key is passed here; getUpdatedFeatureItem
        // receives only the category and settingItem.
        val featureObject = getUpdatedFeatureItem(
            SettingsCategories.ENGLISH.category,
            settingItem
        )
        val result = updateSettingFeature(featureObject)
        when (result) {
            is RepoSuccessResponse -> {
                // Stores the text of value, or the string "null" when isChecked is null.
                settingItem.isChecked?.value.toString().also {
                    addEnglishGrammarSettingsValue(it)
                }
            }
            is RepoErrorResponse -> {}
            is RepoEmptyResponse -> TODO()
        }
    }
}
