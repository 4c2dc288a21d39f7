/*
 * Supplies the rows of the phrasing settings screen and holds one observable flag for the master
 * phrasing switch. Each stored value is read through the data source inside runBlocking, so the
 * caller waits for it synchronously. The flag is seeded once at construction.
 * getPhrasingSettingsTitles builds a fresh list on every call: one master toggle, then four
 * sub-option toggles whose enabled state is tied to that flag.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.phrasing

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsType
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel
import kotlinx.coroutines.runBlocking

@SuppressLint("StaticFieldLeak")
class PhrasingSettingsViewModel(dataSource: SettingsDataSource, private val ctx: Application) :
    QalamSettingsViewModel(dataSource, ctx) {

    /**
     * Seeded from storage in init. After that, it changes only through writes to the
     * MutableLiveData that isPhrasingChecked() returns.
     */
    private val isPhrasingChecked = MutableLiveData<Boolean>()

    init {
        // This assigns value rather than posting it, so the view model must be created on the main
        // thread, because LiveData.setValue throws on any other thread.
        isPhrasingChecked.value = getPhrasingSettingsValue()
    }

    fun isPhrasingChecked()  = isPhrasingChecked

    fun getPhrasingSettingsValue(): Boolean {
        return runBlocking {
            return@runBlocking dataSource.getPhrasingSettingsValue()
        }
    }

    /**
     * This getter and the three below follow the same pattern as getPhrasingSettingsValue: each
     * blocks until the data source returns one stored flag, and nothing is cached, so every call
     * reads again.
     */
    fun getCommonReplacementPhrasingValue(): Boolean {
        return runBlocking {
            return@runBlocking dataSource.getCommonReplacementPhrasingValue()
        }
    }

    fun getDialectPhrasingSettingsValue(): Boolean {
        return runBlocking {
            return@runBlocking dataSource.getDialectPhrasingSettingsValue()
        }
    }

    fun getForeignPhrasingSettingsValue(): Boolean {
        return runBlocking {
            return@runBlocking dataSource.getForeignPhrasingSettingsValue()
        }
    }

    fun getEquivalentPhrasingValue(): Boolean {
        return runBlocking {
            return@runBlocking dataSource.getEquivalentPhrasingValue()
        }
    }

    /**
     * Returns a new list with new isChecked LiveData on every call, in the order master, common
     * replacement, dialect, foreign, equivalent, which is the order the adapter receives. The
     * master row's isChecked is a separate MutableLiveData from a second read, not
     * isPhrasingChecked, so toggling it changes the sub-rows' isEnable only if isPhrasingChecked
     * is also written.
     */
    fun getPhrasingSettingsTitles(): ArrayList<RawSettingsModel> {
        val settingsList: ArrayList<RawSettingsModel> = arrayListOf()

        settingsList.add(
            RawSettingsModel(
                id = SettingsFeatures.PHRASING.feature,
                title = R.string.phrasing_settings_title,
                type = SettingsType.TOGGLE,
                isChecked = MutableLiveData(getPhrasingSettingsValue())
            )
        )
        // All four sub-options share the same isPhrasingChecked instance as isEnable, so one
        // value change reaches every one of them. The master row below carries none.
        settingsList.add(
            RawSettingsModel(
                id = SettingsFeatures.COMMON_REPLACEMENT_PHRASING.feature,
                title = R.string.common_replacement_phrasing_settings_title,
                type = SettingsType.TOGGLE_WITH_EXAMPLE,
                description = R.string.common_replacement_phrasing_settings_description,
                isEnable = isPhrasingChecked,
                isChecked = MutableLiveData(getCommonReplacementPhrasingValue())
            )
        )
        settingsList.add(
            RawSettingsModel(
                id = SettingsFeatures.DIALECT_PHRASING.feature,
                title = R.string.dialect_phrasing_settings_title,
                type = SettingsType.TOGGLE_WITH_EXAMPLE,
                description = R.string.dialect_phrasing_settings_description,
                isEnable = isPhrasingChecked,
                isChecked = MutableLiveData(getDialectPhrasingSettingsValue())
            )
        )
        settingsList.add(
            RawSettingsModel(
                id = SettingsFeatures.FOREIGN_PHRASING.feature,
                title = R.string.foreign_phrasing_settings_title,
                type = SettingsType.TOGGLE_WITH_EXAMPLE,
                description = R.string.foreign_phrasing_settings_description,
                isEnable = isPhrasingChecked,
                isChecked = MutableLiveData(getForeignPhrasingSettingsValue())
            )
        )
        settingsList.add(
            RawSettingsModel(
                id = SettingsFeatures.EQUIVALENT_PHRASING.feature,
                title = R.string.equivalent_phrasing_settings_title,
                type = SettingsType.TOGGLE_WITH_EXAMPLE,
                description = R.string.equivalent_phrasing_settings_description,
                isEnable = isPhrasingChecked,
                isChecked = MutableLiveData(getEquivalentPhrasingValue())
            )
        )
        // Always five rows, which cost five blocking data-source reads per call.
        return settingsList
    }

}
