/*
 * Sends the dictation choice in settingItem to dataSource as an option update under the
 * spellchecker category and dictation feature. Only after that suspend update returns a success
 * response does it record the EGPT option locally, so the local value follows the remote result.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

suspend fun QalamSettingsViewModel.updateDictationEgptSetting(settingItem: RawSettingsModel) {
    // with(dataSource) makes getUpdatedOptionItem, updateSettingFeature and
    // addDictationSettingsValue resolve on dataSource without a prefix.
    with(dataSource) {
        val featureObject = getUpdatedOptionItem(
            SettingsCategories.SPELLCHECKER.category,
            SettingsFeatures.DICTATION.feature,
            settingItem
        )
        val result = updateSettingFeature(featureObject)
        when (result) {
            is RepoSuccessResponse -> {
                // The stored value is always the fixed EGPT option, not anything read from
                // settingItem.
                addDictationSettingsValue(SettingsFeaturesOptions.EGPT.option)
            }
            is RepoErrorResponse -> {}
            is RepoEmptyResponse -> TODO()
        }
    }
}
