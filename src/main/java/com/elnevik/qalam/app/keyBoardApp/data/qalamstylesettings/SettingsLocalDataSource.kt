/*
 * Stores the keyboard's style and correction switches in SharedPreferences through
 * PreferenceHelper's indexed get and set. Most add methods turn their string argument into a
 * boolean by comparing it exactly with "true", while the dictation, tanween-location and density
 * setters store the string as given. Each get method reads back the key its setter writes,
 * returning false or "" when PreferenceHelper gives null. The Tawtheeq, Tashkeel and
 * Tashkeel-strip setters also copy their boolean into appPrefs.qalamSmartbar, but no getter reads
 * those copies.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings

import android.content.SharedPreferences
import android.util.Log

import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedCategory
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedFeature
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.AppConstants
import com.elnevik.qalam.app.utils.PreferenceHelper
import com.elnevik.qalam.remote.RepoResponse

/**
 * Implementation of the data source responsible for retrieving and saving data from/to SharedPreferences.
 */
class SettingsLocalDataSource(private val prefs: SharedPreferences,val appPrefs: AppPrefs) : SettingsDataSource {

    override suspend fun getSettingsData(): RepoResponse<SettingsModel> {
        TODO("Not yet implemented")
    }

    override suspend fun updateSettingCategory(category: UpdatedCategory): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun updateSettingFeature(feature: UpdatedFeature): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun addEnglishSettingsValue(value: String?) {
        // Only the exact, case-sensitive string "true" stores true. Null, "", "True" and "1" all
        // store false, so every call writes a boolean and none leaves the key unset.
        PreferenceHelper[prefs, SettingsFeatures.ENGLISH.feature] = value == "true"
    }

    override suspend fun addEnglishSpellCheckerSettingsValue(value: String?) {
        PreferenceHelper[prefs, SettingsFeatures.EnglishSpellChecker.feature] = value == "true"
    }

    override suspend fun addEnglishGrammarSettingsValue(value: String?) {
        PreferenceHelper[prefs, SettingsFeatures.EnglishGrammar.feature] = value == "true"
    }

    override suspend fun addEnglishAdvanceSettingsValue(value: String?) {
        // The key is SettingsFeatures.EnglishOthers, not a key named after "Advance".
        // getEnglishAdvanceSettingsValue reads this same key, so the pair stays in step.
        PreferenceHelper[prefs, SettingsFeatures.EnglishOthers.feature] =  value == "true"
    }

    override suspend fun addTawtheeqSettingsValue(value: String?) {
        Log.e("LOCALDEV","addTawtheeqSettingsValue-> ${value}")
        // The value is written to prefs first and then copied to the smartbar flag. These are two
        // separate stores, and getTawtheeqSettingsValue reads only prefs, so a change made
        // straight to showTawtheeqAction does not show up there.
        PreferenceHelper[prefs, AppConstants.PREF_TAWTHEEQ] = value == "true"
        appPrefs.qalamSmartbar.showTawtheeqAction.set(value == "true")
    }

    override suspend fun addGrammarSettingsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_GRAMMAR] = value == "true"
    }

    override suspend fun addSpellCheckerSettingsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_SPELLCHECKER] = value == "true"
    }

    override suspend fun addOtherSuggestionsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_OTHER_SGUGGESTIONS] = value == "true"
    }

    override suspend fun addAdvancedOptionsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_ADVANCED_OPTIONS] = value == "true"
    }

    override suspend fun addForeignPunctuationSettingsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_FOREIGN_PUNCTUATION] = value == "true"
    }

    override suspend fun addExtraSpacesValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_EXTRA_SPACES] = value == "true"
    }

    /**
     * Unlike the boolean setters, this does no "true" comparison. A value such as "true" is kept
     * as the text "true", and getDictationSettingsValue returns it unchanged.
     */
    override suspend fun addDictationSettingsValue(value: String?) {
        // Dictation is stored as the raw string value
        PreferenceHelper[prefs, AppConstants.PREF_DICTATION] = value
    }

    override suspend fun addMissingWordSettingsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_MISSING_WORD] = value == "true"
    }

    override suspend fun addPhrasingSettingsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_PHRASING] = value == "true"
    }

    override suspend fun addCommonReplacementPhrasingValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_COMMON_REPLACEMENT_PHRASING] = value == "true"
    }

    override suspend fun addDialectPhrasingSettingsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_DIALECT_PHRASING] = value == "true"
    }

    override suspend fun addForeignPhrasingSettingsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_FOREIGN_PHRASING] = value == "true"
    }

    override suspend fun addEquivalentPhrasingValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_EQUIVALENT_PHRASING] = value == "true"
    }

    override suspend fun addTashkeelSettingsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_TASHKEEL] = value == "true"
        // Same two-store write as Tawtheeq. For example, "true" sets both PREF_TASHKEEL and
        // showTashkeelAction to true, while null sets both to false.
        appPrefs.qalamSmartbar.showTashkeelAction.set(value == "true")
    }

    override suspend fun addTashkeelStripSettingsValue(value: String?) {
        PreferenceHelper[prefs, AppConstants.PREF_TASHKEEL_STRIP] = value == "true"
        // The strip switch drives showUnTashkeelAction, not showTashkeelAction, so the two
        // smartbar actions are switched on and off independently.
        appPrefs.qalamSmartbar.showUnTashkeelAction.set(value == "true")

    }

    override suspend fun addTanweenLocationSettingsValue(value: String?) {
        // Stored as the raw string, like dictation. getTanweenLocationSettingsValue turns a
        // missing value into "".
        PreferenceHelper[prefs, AppConstants.PREF_TANWEEN_LOCATION] = value
    }

    override suspend fun addDensitySettingsValue(value: String?) {
        // The key is PREF_DENSITY_LOCATION. Whatever string arrives is stored as is, with no check
        // on its contents.
        PreferenceHelper[prefs, AppConstants.PREF_DENSITY_LOCATION] = value
    }

    override suspend fun getEnglishSettingsValue(): Boolean {
        // A null from PreferenceHelper becomes false, so an unset key reads the same as one
        // stored as false.
        return PreferenceHelper.get<Boolean>(prefs, SettingsFeatures.ENGLISH.feature) ?: false
    }

    override suspend fun getEnglishSpellCheckerSettingsValue(): Boolean {
        // Every English getter must name the same SettingsFeatures key as its setter. For example,
        // addEnglishSpellCheckerSettingsValue("true") followed by this call yields true.
        return PreferenceHelper.get<Boolean>(prefs, SettingsFeatures.EnglishSpellChecker.feature) ?: false
    }

    override suspend fun getEnglishGrammarSettingsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, SettingsFeatures.EnglishGrammar.feature) ?: false
    }

    override suspend fun getEnglishAdvanceSettingsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, SettingsFeatures.EnglishOthers.feature) ?: false
    }

    override suspend fun getTawtheeqSettingsValue(): Boolean {
        // Reads only prefs, never appPrefs.qalamSmartbar.showTawtheeqAction, even though the
        // setter writes both.
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_TAWTHEEQ) ?: false
    }

    override suspend fun getGrammarSettingsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_GRAMMAR) ?: false
    }

    override suspend fun getSpellCheckerSettingsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_SPELLCHECKER) ?: false
    }

    override suspend fun getOtherSuggestionsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_OTHER_SGUGGESTIONS) ?: false
    }

    override suspend fun getAdvancedOptionsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_ADVANCED_OPTIONS) ?: false
    }

    override suspend fun getForeignPunctuationSettingsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_FOREIGN_PUNCTUATION) ?: false
    }

    override suspend fun getExtraSpacesValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_EXTRA_SPACES) ?: false
    }

    override suspend fun getDictationSettingsValue(): String {
        // Returns "" when PreferenceHelper gives null, for example before
        // addDictationSettingsValue has ever run. Callers therefore cannot tell an unset key from
        // a stored empty string.
        return PreferenceHelper.get<String>(prefs, AppConstants.PREF_DICTATION) ?: ""
    }

    override suspend fun getMissingWordSettingsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_MISSING_WORD) ?: false
    }

    override suspend fun getPhrasingSettingsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_PHRASING) ?: false
    }

    override suspend fun getCommonReplacementPhrasingValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_COMMON_REPLACEMENT_PHRASING) ?: false
    }

    override suspend fun getDialectPhrasingSettingsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_DIALECT_PHRASING) ?: false
    }

    override suspend fun getForeignPhrasingSettingsValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_FOREIGN_PHRASING) ?: false
    }

    override suspend fun getEquivalentPhrasingValue(): Boolean {
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_EQUIVALENT_PHRASING) ?: false
    }

    override suspend fun getTashkeelSettingsValue(): Boolean {
        // Reads PREF_TASHKEEL from prefs only. The smartbar copy written by
        // addTashkeelSettingsValue is not consulted.
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_TASHKEEL) ?: false
    }

    override suspend fun getTashkeelStripValue(): Boolean {
        // The name differs from its setter addTashkeelStripSettingsValue, but both use
        // PREF_TASHKEEL_STRIP.
        return PreferenceHelper.get<Boolean>(prefs, AppConstants.PREF_TASHKEEL_STRIP) ?: false
    }

    override suspend fun getTanweenLocationSettingsValue(): String {
        // Falls back to "" on null, the same as the dictation getter.
        return PreferenceHelper.get<String>(prefs, AppConstants.PREF_TANWEEN_LOCATION) ?: ""
    }

    override suspend fun getDensitySettingsValue(): String {
        // Falls back to "" on null. Any string written by addDensitySettingsValue comes back
        // unchanged.
        return PreferenceHelper.get<String>(prefs, AppConstants.PREF_DENSITY_LOCATION) ?: ""
    }
}
