/*
 * Supplies the dictation settings screen with two radio options, STD and EGPT, and reads the
 * stored choice from the inherited data source. Each option row carries a MutableLiveData flag.
 * The flag starts true only when the stored value equals that option's string. The read runs
 * inside runBlocking, so every call holds the calling thread until the data source returns.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.dictation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsType
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel
import kotlinx.coroutines.runBlocking

class DictationSettingsViewModel(
    dataSource: SettingsDataSource,
    private val ctx: Application
) :
    QalamSettingsViewModel(dataSource, ctx) {

    /**
     * Wraps the data-source read in runBlocking so it can be called from non-coroutine code. When
     * called from onCreate, this blocks the main thread for the whole read.
     */
    fun getDictationSettingsValue(): String {
        var result = ""
        runBlocking {
            result = dataSource.getDictationSettingsValue()
        }
        return result
    }

    /**
     * getDictationSettingsValue runs once per option, so building the list makes two blocking
     * reads. For example, a stored value equal to EGPT's option gives STD false and EGPT true. A
     * value matching neither option leaves both rows unselected.
     */
    fun getDictationSettingsTitles(): ArrayList<RawSettingsModel> {
        return ArrayList<RawSettingsModel>().also {
            it.add(
                RawSettingsModel(
                    SettingsFeaturesOptions.STD.option,
                    R.string.std_dictation_settings_title,
                    SettingsType.RADIO_WITH_EXAMPLE,
                    R.string.dictation_settings_description_std,
                    null,
                    MutableLiveData(getDictationSettingsValue() == SettingsFeaturesOptions.STD.option)
                )
            )
            // Mirrors the STD row, changing only the option key, title and description.
            it.add(
                RawSettingsModel(
                    SettingsFeaturesOptions.EGPT.option,
                    R.string.egpt_dictation_settings_title,
                    SettingsType.RADIO_WITH_EXAMPLE,
                    R.string.dictation_settings_description_egpt,
                    null,
                    MutableLiveData(getDictationSettingsValue() == SettingsFeaturesOptions.EGPT.option)
                )
            )
        }
    }
}
