/*
 * Builds the tanween location options for the settings list from the value stored in the settings
 * data source. There are two radio options, BEFORE and UPON, each with an example. Each option's
 * checked state is read synchronously through runBlocking, so building the list blocks the caller.
 * When called from the activity's onCreate, that caller is the main thread.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.tanweenLocation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsType
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel
import kotlinx.coroutines.runBlocking

class TanweenLocationSettingsViewModel(
    dataSource: SettingsDataSource,
    private val ctx: Application
) : QalamSettingsViewModel(dataSource, ctx) {

    // Blocks the calling thread until the stored tanween location is read
    private fun getTanweenLocationSettingsValue(): String = runBlocking {
        dataSource.getTanweenLocationSettingsValue()
    }

    /**
     * Reads the stored value once per option, so it makes two blocking reads. If the stored value
     * matches neither option, both items start unchecked.
     */
    fun getTanweenLocationSettingsTitles(): ArrayList<RawSettingsModel> {
        // The order of the add calls sets the order on screen: BEFORE first, then UPON.
        val tanweenSettingsList = arrayListOf<RawSettingsModel>()
        // isChecked starts true only when the stored value equals this option's string.
        tanweenSettingsList.add(
            RawSettingsModel(
                SettingsFeaturesOptions.BEFORE.option,
                R.string.before_tanween_location_settings_title,
                SettingsType.RADIO_WITH_EXAMPLE,
                R.string.before_tanween_location_settings_description,
                isChecked = MutableLiveData(getTanweenLocationSettingsValue() == SettingsFeaturesOptions.BEFORE.option)
            )
        )
        tanweenSettingsList.add(
            RawSettingsModel(
                SettingsFeaturesOptions.UPON.option,
                R.string.upon_tanween_location_settings_title,
                SettingsType.RADIO_WITH_EXAMPLE,
                R.string.upon_tanween_location_settings_descriptione,
                isChecked = MutableLiveData(getTanweenLocationSettingsValue() == SettingsFeaturesOptions.UPON.option)
            )
        )
        // Each call returns a new list with new MutableLiveData instances, so earlier lists are
        // not updated by later calls.
        return tanweenSettingsList
    }

}
