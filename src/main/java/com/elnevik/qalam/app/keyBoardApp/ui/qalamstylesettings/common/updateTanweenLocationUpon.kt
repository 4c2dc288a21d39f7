/*
 * Sets the tanween location feature of the tashkeel category to the upon option. It waits for the
 * data source's response to the update built from settingItem and writes the upon option locally
 * only on success. An error response keeps whatever location value was stored before.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updateTanweenLocationUpon(settingItem: RawSettingsModel) {
    val updateResponse = dataSource.updateSettingFeature(
        getUpdatedOptionItem(
            SettingsCategories.TASHKEEL.category,
            SettingsFeatures.TANWEEN_LOCATION.feature,
            settingItem
        )
    )
    when (updateResponse) {
        is RepoSuccessResponse -> {
            // Request and category match the before variant; the local value written here is
            // always the upon option.
            dataSource.addTanweenLocationSettingsValue(SettingsFeaturesOptions.UPON.option)
        }
        is RepoErrorResponse -> {
            // errors are ignored
        }
        is RepoEmptyResponse -> {
            TODO()
        }
    }
}
