/*
 * Reads the tashkeel-strip setting; accessing value creates the lazy data source on first use.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource

suspend fun unTashkeelStripValue(settingDataSource: Lazy<SettingsDataSource>): Boolean {
    return settingDataSource.value.getTashkeelStripValue()
}
