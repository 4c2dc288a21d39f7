/*
 * Saves the Tashkeel density choice as the ending option. It builds an updated option item for the
 * density feature of the Tashkeel category from settingItem and sends it through the view model's
 * data source. Only a success response leads to storing the ENDING option locally, so the local
 * value follows only an update the data source accepted.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updateDensityAndSaveEnding(
    settingItem: RawSettingsModel
) {
    val dataSource = this.dataSource
    // getUpdatedOptionItem gets the category and feature keys together with settingItem, and the
    // suspend update returns a Repo response that the when below branches on.
    val repoResponse =
        dataSource.updateSettingFeature(
            this.getUpdatedOptionItem(
                SettingsCategories.TASHKEEL.category,
                SettingsFeatures.DENSITY.feature,
                settingItem
            )
        )
    when (repoResponse) {
        is RepoSuccessResponse -> {
            // The stored value is always the fixed ENDING option, whatever option settingItem
            // carries.
            dataSource.addDensitySettingsValue(
                SettingsFeaturesOptions.ENDING.option
            )
        }
        is RepoErrorResponse -> {
        }
        is RepoEmptyResponse -> {
            TODO()
        }
    }
}
