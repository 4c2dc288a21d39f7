/*
 * Defines the settings contract for the keyboard, covering two kinds of operation. Three calls
 * fetch or update the settings model and wrap each outcome in a RepoResponse. The rest are paired
 * add/get calls for individual setting values, grouped as the general checks, then English, then
 * phrasing, then tashkeel. Each add call takes a nullable String, while most get calls return a
 * Boolean, so each implementation decides how a stored text value becomes a flag.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedCategory
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedFeature
import com.elnevik.qalam.remote.RepoResponse

/**
 * Access to the settings data and the individual setting values.
 */
interface SettingsDataSource {

    /**
     * Returns the whole settings model inside a RepoResponse, so callers check the response for
     * success or failure instead of receiving the model directly.
     */
    suspend fun getSettingsData(): RepoResponse<SettingsModel>

    /**
     * The Any payload type means callers can learn only whether the category update succeeded, not
     * any returned data.
     */
    suspend fun updateSettingCategory(category: UpdatedCategory): RepoResponse<Any>

    /**
     * Same contract as updateSettingCategory, applied to a single UpdatedFeature instead of a
     * whole category.
     */
    suspend fun updateSettingFeature(feature: UpdatedFeature): RepoResponse<Any>

    /**
     * Each add call accepts null, so implementations must decide what a null value stores or
     * clears.
     */
    suspend fun addTawtheeqSettingsValue(value: String?)

    suspend fun addGrammarSettingsValue(value: String?)

    suspend fun getTawtheeqSettingsValue(): Boolean

    suspend fun getGrammarSettingsValue(): Boolean

    suspend fun addSpellCheckerSettingsValue(value: String?)

    suspend fun addOtherSuggestionsValue(value: String?)

    suspend fun addAdvancedOptionsValue(value: String?)

    suspend fun addForeignPunctuationSettingsValue(value: String?)

    suspend fun addExtraSpacesValue(value: String?)

    suspend fun addDictationSettingsValue(value: String?)

    suspend fun addMissingWordSettingsValue(value: String?)

    suspend fun getOtherSuggestionsValue(): Boolean

    suspend fun getSpellCheckerSettingsValue(): Boolean

    suspend fun getAdvancedOptionsValue(): Boolean

    suspend fun getForeignPunctuationSettingsValue(): Boolean

    suspend fun getExtraSpacesValue(): Boolean

    /**
     * Unlike its neighbours, the dictation value comes back as a String rather than a Boolean, so
     * it can hold more than an on/off state.
     */
    suspend fun getDictationSettingsValue(): String

    suspend fun getMissingWordSettingsValue(): Boolean


    /**
     * English-language settings start here, each with a matching add/get pair.
     */
    suspend fun addEnglishSettingsValue(value: String?)

    suspend fun addEnglishSpellCheckerSettingsValue(value: String?)

    suspend fun addEnglishGrammarSettingsValue(value: String?)

    suspend fun addEnglishAdvanceSettingsValue(value: String?)

    suspend fun getEnglishSettingsValue(): Boolean

    suspend fun getEnglishSpellCheckerSettingsValue(): Boolean

    suspend fun getEnglishGrammarSettingsValue(): Boolean

    suspend fun getEnglishAdvanceSettingsValue(): Boolean

    /**
     * Phrasing settings start here, each with a matching add/get pair.
     */
    suspend fun addPhrasingSettingsValue(value: String?)

    suspend fun addCommonReplacementPhrasingValue(value: String?)

    suspend fun addDialectPhrasingSettingsValue(value: String?)

    suspend fun addForeignPhrasingSettingsValue(value: String?)

    suspend fun addEquivalentPhrasingValue(value: String?)

    suspend fun getPhrasingSettingsValue(): Boolean

    suspend fun getCommonReplacementPhrasingValue(): Boolean

    suspend fun getDialectPhrasingSettingsValue(): Boolean

    suspend fun getForeignPhrasingSettingsValue(): Boolean

    suspend fun getEquivalentPhrasingValue(): Boolean

    /**
     * Tashkeel settings start here, each with a matching add/get pair.
     */
    suspend fun addTashkeelSettingsValue(value: String?)

    suspend fun addTashkeelStripSettingsValue(value: String?)

    suspend fun addTanweenLocationSettingsValue(value: String?)

    suspend fun addDensitySettingsValue(value: String?)

    suspend fun getTashkeelSettingsValue(): Boolean

    suspend fun getTashkeelStripValue(): Boolean

    /**
     * Tanween location and density are read back as String values, not flags, so callers must
     * interpret the text themselves.
     */
    suspend fun getTanweenLocationSettingsValue(): String

    suspend fun getDensitySettingsValue(): String

}
