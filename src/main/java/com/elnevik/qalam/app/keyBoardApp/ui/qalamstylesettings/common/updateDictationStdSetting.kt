/*
 * Pushes the dictation choice in settingItem to dataSource as an option update under the
 * spellchecker category and dictation feature. When the response is a success, it stores the STD
 * option as the local dictation value. An error response leaves the local value as it was.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

suspend fun QalamSettingsViewModel.updateDictationStdSetting(settingItem: RawSettingsModel) {
    with(dataSource) {
        val featureObject = getUpdatedOptionItem(
            SettingsCategories.SPELLCHECKER.category,
            SettingsFeatures.DICTATION.feature,
            settingItem
        )
        // The update is awaited before the branch below, so the local write never runs ahead of
        // the remote result.
        val result = updateSettingFeature(featureObject)
        when (result) {
            is RepoSuccessResponse -> {
                // STD is hard-coded here; settingItem only shapes the remote update built above.
                addDictationSettingsValue(SettingsFeaturesOptions.STD.option)
            }
            is RepoErrorResponse -> {}
            is RepoEmptyResponse -> TODO()
        }
    }
}
