/*
 * Sends the user's choice of full density for the tashkeel category to the data source. The
 * request is built from settingItem by getUpdatedOptionItem. The full option is recorded locally
 * only after a success response, so an error leaves the locally stored density unchanged.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updateDensityFull(settingItem: RawSettingsModel) {
    val updateResponse = dataSource.updateSettingFeature(
        getUpdatedOptionItem(
            SettingsCategories.TASHKEEL.category,
            SettingsFeatures.DENSITY.feature,
            settingItem
        )
    )
    when (updateResponse) {
        is RepoSuccessResponse -> {
            // The stored value is always the full option, whatever settingItem holds; settingItem
            // only shapes the request.
            dataSource.addDensitySettingsValue(SettingsFeaturesOptions.FULL.option)
        }
        is RepoErrorResponse -> {
            // errors are ignored
        }
        is RepoEmptyResponse -> {
            TODO()
        }
    }
}
