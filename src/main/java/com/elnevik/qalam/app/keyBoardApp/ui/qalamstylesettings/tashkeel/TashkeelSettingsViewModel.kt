/*
 * Builds the four rows of the tashkeel settings list and reads their stored values from the
 * settings data source. The rows are the tashkeel toggle, density, strip and tanween location.
 * Each value getter blocks the calling thread until the data source returns. The density, strip
 * and tanween rows share one LiveData, isTashkeelChecked, as their enabled state.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsType
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel
import kotlinx.coroutines.runBlocking

class TashkeelSettingsViewModel(
    dataSource: SettingsDataSource, private val ctx: Application
) : QalamSettingsViewModel(dataSource, ctx) {

    /**
     * tashkeelSettingsValue is a getter with no backing field, so it can be read here even though
     * it is declared below. This blocks while the view model is being constructed.
     */
    val isTashkeelChecked = MutableLiveData<Boolean>().apply { value = tashkeelSettingsValue }

    /*  Get tashkeel value block */
    val tashkeelSettingsValue: Boolean
        get() = runBlocking { dataSource.getTashkeelSettingsValue() }

    /**
     * There is no caching: every read of this property queries the data source again.
     */
    val tashkeelStripValue: Boolean
        get() = runBlocking { dataSource.getTashkeelStripValue() }


    /** Builds the content of the tashkeel settings list */
    val tashkeelSettingsTitles: ArrayList<RawSettingsModel>
        get() {
            // A new list with new row objects is built on each access of tashkeelSettingsTitles.
            val tashkeelSettings = arrayListOf<RawSettingsModel>()
            // The toggle gets its own MutableLiveData snapshot for its checked state, separate
            // from isTashkeelChecked.
            tashkeelSettings.add(
                RawSettingsModel(
                    SettingsFeatures.TASHKEEL.feature,
                    R.string.tashkeel_settings_title,
                    type = SettingsType.TOGGLE,
                    isChecked = MutableLiveData(tashkeelSettingsValue)
                )
            )
            // This row and the two after it share isTashkeelChecked, so one change to it enables
            // or disables all three rows together.
            tashkeelSettings.add(
                RawSettingsModel(
                    SettingsFeatures.DENSITY.feature,
                    R.string.density_settings_title,
                    type = SettingsType.EXPAND,
                    isEnable = isTashkeelChecked
                )
            )
            tashkeelSettings.add(
                RawSettingsModel(
                    SettingsFeatures.STRIP.feature,
                    R.string.strip_settings_title,
                    type = SettingsType.TOGGLE,
                    isEnable = isTashkeelChecked,
                    isChecked = MutableLiveData(tashkeelStripValue)
                )
            )
            tashkeelSettings.add(
                RawSettingsModel(

                    SettingsFeatures.TANWEEN_LOCATION.feature,
                    R.string.tanween_location_settings_title,
                    type = SettingsType.EXPAND,
                    isEnable = isTashkeelChecked
                )
            )

            // The list order sets the row order: tashkeel, density, strip, then tanween location.
            return tashkeelSettings
        }

}
