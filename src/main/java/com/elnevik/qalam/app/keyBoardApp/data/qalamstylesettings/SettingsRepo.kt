/*
 * Routes keyboard style settings between two SettingsDataSource instances. Toggles and choices are
 * written to and read from the local source, while the full settings payload and the category and
 * feature updates go to the remote source. SettingsRepo is itself a SettingsDataSource, so callers
 * can hold it wherever either source is expected, and it forwards each call to exactly one of the
 * two. Every add call and every remote call runs inside withContext(Dispatchers.IO), suspending
 * the caller until the delegate finishes. Every local get call runs on the caller's own
 * dispatcher, and no state is kept here beyond the two source references.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedCategory
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedFeature
import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both constructor parameters have the same SettingsDataSource type, so only argument order
 * decides which one acts as remote and which as local. Swapping them would send preference writes
 * remotely and the settings fetch locally, with no compile error.
 */
class SettingsRepo(
    val settingsRemoteDataSource: SettingsDataSource,
    val settingsLocalDataSource: SettingsDataSource
) : SettingsDataSource {

    /**
     * Each add method's return type is inferred from the local source's method, and withContext
     * hands that result back unchanged. The nullable value is passed on as is, so what a null
     * means is decided by the local source, not here.
     */
    override suspend fun addEnglishSettingsValue(value: String?) =
        withContext(Dispatchers.IO) { settingsLocalDataSource.addEnglishSettingsValue(value) }

    override suspend fun addEnglishSpellCheckerSettingsValue(value: String?) =
        withContext(Dispatchers.IO) { settingsLocalDataSource.addEnglishSpellCheckerSettingsValue(value) }

    override suspend fun addEnglishGrammarSettingsValue(value: String?) =
        withContext(Dispatchers.IO) { settingsLocalDataSource.addEnglishGrammarSettingsValue(value) }

    override suspend fun addEnglishAdvanceSettingsValue(value: String?) =
        withContext(Dispatchers.IO) { settingsLocalDataSource.addEnglishAdvanceSettingsValue(value) }

    /**
     * Unlike the writes, reads do not switch dispatcher, so any blocking work the local source
     * does happens on whatever dispatcher the caller is using.
     */
    override suspend fun getEnglishSettingsValue(): Boolean =
        settingsLocalDataSource.getEnglishSettingsValue()

    override suspend fun getEnglishSpellCheckerSettingsValue(): Boolean =
        settingsLocalDataSource.getEnglishSpellCheckerSettingsValue()

    override suspend fun getEnglishGrammarSettingsValue(): Boolean =
        settingsLocalDataSource.getEnglishGrammarSettingsValue()

    override suspend fun getEnglishAdvanceSettingsValue(): Boolean =
        settingsLocalDataSource.getEnglishAdvanceSettingsValue()

    /**
     * This is the only full-payload read, and it goes to the remote source. Success and failure
     * arrive in the RepoResponse the remote source builds; nothing here inspects or alters it.
     */
    override suspend fun getSettingsData(): RepoResponse<SettingsModel> =
        withContext(Dispatchers.IO) { settingsRemoteDataSource.getSettingsData() }

    /**
     * The category is passed straight through without a check here. The result is typed
     * RepoResponse<Any>, so callers get no typed body back.
     */
    override suspend fun updateSettingCategory(category: UpdatedCategory): RepoResponse<Any> =
        withContext(Dispatchers.IO) { settingsRemoteDataSource.updateSettingCategory(category) }

    /**
     * Same pass-through as the category update: the feature reaches the remote source
     * unchanged.
     */
    override suspend fun updateSettingFeature(feature: UpdatedFeature): RepoResponse<Any> =
        withContext(Dispatchers.IO) { settingsRemoteDataSource.updateSettingFeature(feature) }

    /**
     * Tawtheeq and grammar have their own add and get pairs, separate from the English pairs
     * above. A caller must use the matching pair, since this class never links one to the other.
     */
    override suspend fun addTawtheeqSettingsValue(value: String?) =
        withContext(Dispatchers.IO) { settingsLocalDataSource.addTawtheeqSettingsValue(value) }

    override suspend fun addGrammarSettingsValue(value: String?) =
        withContext(Dispatchers.IO) { settingsLocalDataSource.addGrammarSettingsValue(value) }

    override suspend fun getTawtheeqSettingsValue(): Boolean =
        settingsLocalDataSource.getTawtheeqSettingsValue()

    override suspend fun getGrammarSettingsValue(): Boolean =
        settingsLocalDataSource.getGrammarSettingsValue()

    /**
     * These five writes share one shape and differ only in which local method they call, each
     * returning whatever that method returns.
     */
    override suspend fun addSpellCheckerSettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addSpellCheckerSettingsValue(value)
        }

    override suspend fun addOtherSuggestionsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addOtherSuggestionsValue(value)
        }

    override suspend fun addAdvancedOptionsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addAdvancedOptionsValue(value)
        }

    override suspend fun addForeignPunctuationSettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addForeignPunctuationSettingsValue(value)
        }

    override suspend fun addExtraSpacesValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addExtraSpacesValue(value)
        }

    /**
     * Each getter in this group returns a Boolean, so the local source alone decides how a String
     * written through the matching add, including null, turns into true or false.
     */
    override suspend fun getSpellCheckerSettingsValue(): Boolean =
        settingsLocalDataSource.getSpellCheckerSettingsValue()

    override suspend fun getOtherSuggestionsValue(): Boolean =
        settingsLocalDataSource.getOtherSuggestionsValue()

    override suspend fun getAdvancedOptionsValue(): Boolean =
        settingsLocalDataSource.getAdvancedOptionsValue()

    override suspend fun getForeignPunctuationSettingsValue(): Boolean =
        settingsLocalDataSource.getForeignPunctuationSettingsValue()

    override suspend fun getExtraSpacesValue(): Boolean =
        settingsLocalDataSource.getExtraSpacesValue()

    /**
     * Dictation is written as a String? like the other settings, but its getter below returns a
     * String rather than a Boolean. The value therefore comes back as text, not as a flag.
     */
    override suspend fun addDictationSettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addDictationSettingsValue(value)
        }

    override suspend fun addMissingWordSettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addMissingWordSettingsValue(value)
        }

    override suspend fun getDictationSettingsValue(): String =
        settingsLocalDataSource.getDictationSettingsValue()

    override suspend fun getMissingWordSettingsValue(): Boolean =
        settingsLocalDataSource.getMissingWordSettingsValue()

    override suspend fun addPhrasingSettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addPhrasingSettingsValue(value)
        }

    override suspend fun addCommonReplacementPhrasingValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addCommonReplacementPhrasingValue(value)
        }

    override suspend fun addDialectPhrasingSettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addDialectPhrasingSettingsValue(value)
        }

    override suspend fun addForeignPhrasingSettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addForeignPhrasingSettingsValue(value)
        }

    override suspend fun addEquivalentPhrasingValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addEquivalentPhrasingValue(value)
        }

    override suspend fun getPhrasingSettingsValue(): Boolean =
        settingsLocalDataSource.getPhrasingSettingsValue()

    override suspend fun getCommonReplacementPhrasingValue(): Boolean =
        settingsLocalDataSource.getCommonReplacementPhrasingValue()

    override suspend fun getDialectPhrasingSettingsValue(): Boolean =
        settingsLocalDataSource.getDialectPhrasingSettingsValue()

    override suspend fun getForeignPhrasingSettingsValue(): Boolean =
        settingsLocalDataSource.getForeignPhrasingSettingsValue()

    override suspend fun getEquivalentPhrasingValue(): Boolean =
        settingsLocalDataSource.getEquivalentPhrasingValue()

    /**
     * Of the four tashkeel-related writes, two are read back as Boolean (tashkeel and strip) and
     * two as String (tanween location and density). The strip getter is named
     * getTashkeelStripValue, so it does not mirror its add method's name.
     */
    override suspend fun addTashkeelSettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addTashkeelSettingsValue(value)
        }

    override suspend fun addTashkeelStripSettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addTashkeelStripSettingsValue(value)
        }

    override suspend fun addTanweenLocationSettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addTanweenLocationSettingsValue(value)
        }

    override suspend fun addDensitySettingsValue(value: String?) =
        withContext(Dispatchers.IO) {
            settingsLocalDataSource.addDensitySettingsValue(value)
        }

    override suspend fun getTashkeelSettingsValue(): Boolean =
        settingsLocalDataSource.getTashkeelSettingsValue()

    override suspend fun getTashkeelStripValue(): Boolean =
        settingsLocalDataSource.getTashkeelStripValue()

    /**
     * For example, a value written with addTanweenLocationSettingsValue comes back here as a
     * String rather than a true/false flag, so it can carry more than two choices.
     */
    override suspend fun getTanweenLocationSettingsValue(): String =
        settingsLocalDataSource.getTanweenLocationSettingsValue()

    /**
     * Density likewise returns a String straight from the local source, read on the caller's
     * dispatcher like every other local get in this class.
     */
    override suspend fun getDensitySettingsValue(): String =
        settingsLocalDataSource.getDensitySettingsValue()
}
