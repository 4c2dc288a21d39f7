/*
 * Sets the tanween location feature of the tashkeel category to the before option. The request
 * goes out first, and only a success response makes it store the before option locally, so an
 * error leaves the local choice as it was. Being suspend, it must run in a coroutine.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updateTanweenLocationBefore(settingItem: RawSettingsModel) {
    val updateResponse = dataSource.updateSettingFeature(
        getUpdatedOptionItem(
            SettingsCategories.TASHKEEL.category,
            SettingsFeatures.TANWEEN_LOCATION.feature,
            settingItem
        )
    )
    when (updateResponse) {
        is RepoSuccessResponse -> {
            // Category and feature match the upon variant; only this fixed option differs, and it
            // never comes from settingItem.
            dataSource.addTanweenLocationSettingsValue(SettingsFeaturesOptions.BEFORE.option)
        }
        is RepoErrorResponse -> {
            // errors are ignored
        }
        is RepoEmptyResponse -> {
            TODO()
        }
    }
}
