package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import org.koin.java.KoinJavaComponent

/**
 * The tawtheeq gate: turning tawtheeq on needs a subscription. An expired user gets the switch set
 * back and the subscription screen (showUpgradeScreen); otherwise the change is saved by
 * updateTawtheeqAndLog.
 */
internal suspend fun QalamSettingsViewModel.invokeShowUpgradeScreenEvent(settingItem: RawSettingsModel) {
    val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
    if (settingItem.isChecked?.value == true && homeDataSource.isUserExpired()) {
        settingItem.isChecked?.value = false
        showUpgradeScreen.value = true
    } else {
        updateTawtheeqAndLog(settingItem)
    }
}
