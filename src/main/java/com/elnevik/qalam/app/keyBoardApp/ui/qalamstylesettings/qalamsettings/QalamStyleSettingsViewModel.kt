/*
 * Supplies the ordered rows for the style settings list: five expandable categories and two
 * toggles. The two toggles read their starting state from the inherited `dataSource`,
 * synchronously. The reads block the calling thread, so building the list waits for both stored
 * values.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsType
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel

import kotlinx.coroutines.runBlocking

class QalamStyleSettingsViewModel constructor(dataSource: SettingsDataSource, ctx:Application) : QalamSettingsViewModel(dataSource,ctx) {

    /**
     * `runBlocking` holds the calling thread until the read returns. Through `getSettingsTitles`
     * in the fragment's `onViewCreated`, that thread is the main thread.
     */
    fun getTawtheeqValue(): Boolean = runBlocking {
        dataSource.getTawtheeqSettingsValue()
    }

    fun getGrammarValue(): Boolean = runBlocking {
        dataSource.getGrammarSettingsValue()
    }

    /**
     * Insertion order is display order. Each call builds a fresh list, and each toggle gets a new
     * `MutableLiveData` seeded with a snapshot of the stored value.
     */
    fun getSettingsTitles(): ArrayList<RawSettingsModel> {
        val titles = ArrayList<RawSettingsModel>()
        titles.add(RawSettingsModel(SettingsCategories.SPELLCHECKER.category, R.string.spellChecker_settings_title, SettingsType.EXPAND))
        titles.add(RawSettingsModel(SettingsCategories.ENGLISH.category, R.string.english_spellChecker_settings_title, SettingsType.EXPAND))
        titles.add(RawSettingsModel(SettingsCategories.TASHKEEL.category, R.string.tashkeel_settings_title, SettingsType.EXPAND))
        titles.add(RawSettingsModel(SettingsCategories.PHRASING.category, R.string.phrasing_settings_title, SettingsType.EXPAND))
        // Toggle rows carry `isChecked` state; expand rows leave it at the model's default.
        titles.add(RawSettingsModel(SettingsCategories.TAWTHEEQ.category,R.string.tawtheeqh_settings_title,SettingsType.TOGGLE,isChecked = MutableLiveData(getTawtheeqValue())))
        titles.add(RawSettingsModel(SettingsCategories.GRAMMAR.category,R.string.grammar_settings_title,SettingsType.TOGGLE,isChecked = MutableLiveData(getGrammarValue())))
        titles.add(RawSettingsModel(SettingsCategories.OTHERSUGGESTION.category, R.string.other_settings_title, SettingsType.EXPAND))
        return titles
    }


}
