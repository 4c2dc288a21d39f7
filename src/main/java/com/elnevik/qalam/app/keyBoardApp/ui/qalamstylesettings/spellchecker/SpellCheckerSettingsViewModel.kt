/*
 * A settings view model for spell-checking that reads stored flags from the data source and turns
 * them into rows of RawSettingsModel for the UI. Every read goes through runBlocking, so the
 * calling thread waits for each stored value. Two LiveData master switches are filled at
 * construction. The row lists pass those same instances as isEnable to their dependent rows, so
 * one value set on a switch reaches every row that shares it.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsType
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel

import kotlinx.coroutines.runBlocking

/**
 * Both master switches are read in init, so they hold stored values before either list builder
 * runs.
 */
class SpellCheckerSettingsViewModel(dataSource: SettingsDataSource, private val ctx: Application) : QalamSettingsViewModel(dataSource, ctx) {

    /**
     * This single instance is the isEnable of the dictation, advanced-options and missing-word
     * rows.
     */
    val isSpellCheckerChecked = MutableLiveData<Boolean>()
    /**
     * This single instance is the isEnable of the three English rows that follow the English
     * toggle.
     */
    val isEnglishChecked = MutableLiveData<Boolean>()

    /**
     * Runs during construction and blocks the constructing thread through two data-source reads.
     */
    init {
        isSpellCheckerChecked.value = getSpellCheckerSettingsValue()
        isEnglishChecked.value = getEnglishSettingsValue()
    }


    /**
     * runBlocking suspends nothing; the caller's thread stays blocked until the data-source read
     * returns, and the same holds for every getter below.
     */
    fun getSpellCheckerSettingsValue() = runBlocking {
        dataSource.getSpellCheckerSettingsValue()
    }
    fun getEnglishSpellCheckerSettingsValue() = runBlocking {
        dataSource.getEnglishSpellCheckerSettingsValue()
    }
    fun getEnglishSettingsValue() = runBlocking {
        dataSource.getEnglishSettingsValue()
    }
    fun getAdvancedOptionsValue() = runBlocking {
        dataSource.getAdvancedOptionsValue()
    }
    fun getEnglishAdvancedOptionsValue() = runBlocking {
        dataSource.getEnglishAdvanceSettingsValue()
    }
    fun getEnglishGrammarSettingsValue() = runBlocking {
        dataSource.getEnglishGrammarSettingsValue()
    }
    fun getMissingWordSettingsValue() = runBlocking{
        dataSource.getMissingWordSettingsValue()
    }

    /**
     * Each call reads the stored values again and wraps them in new MutableLiveData, so each row's
     * isChecked is a snapshot that later storage changes do not update.
     */
    fun getSpellCheckerSettingsTitles(): ArrayList<RawSettingsModel> {
        val listOfSpellCheckerSettings = ArrayList<RawSettingsModel>()

        // The master toggle gets a fresh LiveData rather than isSpellCheckerChecked, so changing
        // this row's isChecked does not by itself change isEnable on the rows below.
        listOfSpellCheckerSettings.add(RawSettingsModel(
                SettingsFeatures.SPELLCHECKER.feature,
                R.string.spellChecker_settings_title,
                SettingsType.TOGGLE,
                isChecked = MutableLiveData(getSpellCheckerSettingsValue()))
        )
        // Gets only the parent and no isChecked of its own.
        listOfSpellCheckerSettings.add(RawSettingsModel(SettingsFeatures.DICTATION.feature, R.string.dictation_settings_title,
                type = SettingsType.EXPAND,
                isEnable = isSpellCheckerChecked))
        // Gated by isSpellCheckerChecked like the dictation row, but this row also carries its own
        // stored checked state.
        listOfSpellCheckerSettings.add(RawSettingsModel(SettingsFeatures.ADVANCEDOPTIONS.feature,
                R.string.advanced_options_settings_title,
                type = SettingsType.TOGGLE_WITH_EXAMPLE,
                description = R.string.advanced_options_settings_description,
                isEnable = isSpellCheckerChecked,
                isChecked = MutableLiveData(getAdvancedOptionsValue())))

        listOfSpellCheckerSettings.add(RawSettingsModel(SettingsFeatures.MISSING_WORD.feature,
                R.string.missing_word_settings_title,
                type = SettingsType.TOGGLE_WITH_EXAMPLE,
                description = R.string.missing_word_settings_descriotion,
                isEnable = isSpellCheckerChecked,
                isChecked = MutableLiveData(getMissingWordSettingsValue())))

        return listOfSpellCheckerSettings
    }

    /**
     * Builds four rows: the English master toggle first, then three rows gated by
     * isEnglishChecked.
     */
    fun getEEnglishSpellCheckerSettingsTitles():ArrayList<RawSettingsModel>{
        val listOfEnglishSpellCheckerSettings = ArrayList<RawSettingsModel>()
        // This reads the English flag again instead of reusing isEnglishChecked, so the row can
        // differ from the switch if storage changed after init.
        listOfEnglishSpellCheckerSettings.add(RawSettingsModel(
                SettingsFeatures.ENGLISH.feature,
                R.string.english_spellChecker_settings_title,
                SettingsType.TOGGLE,
                isChecked = MutableLiveData(getEnglishSettingsValue())))
        // The title is the same string resource as the general spell-checker toggle; the feature
        // key is what tells the two apart.
        listOfEnglishSpellCheckerSettings.add(RawSettingsModel(
                SettingsFeatures.EnglishSpellChecker.feature,
                R.string.spellChecker_settings_title,
                SettingsType.TOGGLE_WITH_EXAMPLE,
                R.string.english_spell_example,
                isEnable = isEnglishChecked,
                isChecked = MutableLiveData(getEnglishSpellCheckerSettingsValue())
        ))
        listOfEnglishSpellCheckerSettings.add(RawSettingsModel(
                SettingsFeatures.EnglishGrammar.feature,
                R.string.grammar_error_text,
                SettingsType.TOGGLE_WITH_EXAMPLE,
                R.string.english_nahawi_example,
                isEnable = isEnglishChecked,
                isChecked = MutableLiveData(getEnglishGrammarSettingsValue())
        ))
        listOfEnglishSpellCheckerSettings.add(RawSettingsModel(
                SettingsFeatures.EnglishOthers.feature,
                R.string.advanced_options_settings_title,
                SettingsType.TOGGLE_WITH_EXAMPLE,
                R.string.english_enhancment_example,
                isEnable = isEnglishChecked,
                isChecked = MutableLiveData(getEnglishAdvancedOptionsValue())
        ))

        return listOfEnglishSpellCheckerSettings
    }


}
