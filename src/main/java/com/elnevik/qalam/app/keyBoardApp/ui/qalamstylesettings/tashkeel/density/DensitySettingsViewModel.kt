/*
 * Supplies the density screen with its three radio rows and reads the stored choice. The stored
 * value comes from SettingsDataSource through a suspend call that is made blocking. Each row's
 * checked flag starts true only when its option string equals that value, and each row holds the
 * flag in its own MutableLiveData.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.density

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsType
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel
import kotlinx.coroutines.runBlocking

class DensitySettingsViewModel(dataSource: SettingsDataSource, private val ctx: Application) :
    QalamSettingsViewModel(dataSource, ctx) {

    /**
     * runBlocking holds the calling thread until the data source returns. From onCreate, that
     * thread is the main thread.
     */
    fun getDensitySettingsValue(): String{
        return runBlocking { dataSource.getDensitySettingsValue() }
    }

    /**
     * Rows are always in the order FULL, ENDING, PICKED. The stored value is read once per row, so
     * it is read three times. If the value is ENDING.option, only the second row starts checked.
     * If the value matches no option, no row is checked.
     */
    fun getDensitySettingsTitles(): ArrayList<RawSettingsModel>{
        val list =  ArrayList<RawSettingsModel>()
        list.add(
            RawSettingsModel(
                SettingsFeaturesOptions.FULL.option,
                R.string.full_density_location_settings_title, SettingsType.RADIO_WITH_EXAMPLE,
                R.string.full_density_location_settings_description,
                isChecked = MutableLiveData(
                    getDensitySettingsValue() == SettingsFeaturesOptions.FULL.option
                )))

        list.add(
            RawSettingsModel(
                SettingsFeaturesOptions.ENDING.option,
                R.string.ending_density_location_settings_title, SettingsType.RADIO_WITH_EXAMPLE,
                R.string.ending_density_location_settings_description,
                isChecked = MutableLiveData(
                    getDensitySettingsValue() == SettingsFeaturesOptions.ENDING.option
                )))

        list.add(
            RawSettingsModel(
                SettingsFeaturesOptions.PICKED.option,
                R.string.picked_density_location_settings_title, SettingsType.RADIO_WITH_EXAMPLE,
                R.string.picked_density_location_settings_description,
                isChecked = MutableLiveData(
                    getDensitySettingsValue() == SettingsFeaturesOptions.PICKED.option
                )))

        return list
    }
}
