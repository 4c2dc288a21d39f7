/*
 * Suspending check that returns the stored tashkeel setting flag; the settings data source is
 * resolved only on the first call.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource

class TashkeelCheck(private val settingDataSource: Lazy<SettingsDataSource>) {
    suspend operator  fun invoke() :Boolean
    {
        return settingDataSource.value.getTashkeelSettingsValue()
    }
}
