/*
 * Implements the settings contract against the remote ApiEndPoint passed to the constructor. Three
 * methods reach the network: getSettingsData, updateSettingCategory and updateSettingFeature. Each
 * wraps its call in try/catch and turns either the Retrofit Response or a caught Exception into a
 * RepoResponse. This means network failures reach callers as values rather than as thrown
 * exceptions.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedCategory
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedFeature
import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse
import retrofit2.Response

/**
 * Settings data source backed by the remote API; the local setting values are not supported here.
 */
class SettingsRemoteDataSource(val apiEndPoint: ApiEndPoint) : SettingsDataSource {

    /**
     * Forwards the Retrofit Response unchanged to RepoResponse.create, so any judgement about the
     * HTTP status or the body is left to that factory.
     */
    override suspend fun getSettingsData(): RepoResponse<SettingsModel> {
        return try {
            val response = apiEndPoint.getSettingsData()
            RepoResponse.create(response)
        } catch (exception: Exception) {
            // Any Exception thrown while awaiting the endpoint goes into the exception overload of
            // RepoResponse.create and is not rethrown.
            RepoResponse.create(exception)
        }
    }

    /**
     * The endpoint's return value is discarded, and success is built locally with
     * Response.success(Any()). The outcome therefore depends only on whether
     * updateSettingsCategory throws.
     */
    override suspend fun updateSettingCategory(category: UpdatedCategory): RepoResponse<Any> {
        try {
            apiEndPoint.updateSettingsCategory(category)
            // This line is reached only when the endpoint call returned normally. The placeholder
            // Any() body lets the result fit the RepoResponse<Any> signature.
            return RepoResponse.create(Response.success(Any()))
        } catch (exception: Exception) {
            // Any Exception from the endpoint call becomes the failure result instead of escaping
            // to the caller.
            return RepoResponse.create(exception)
        }
    }

    /**
     * Follows the same pattern as updateSettingCategory but calls updateSettingsFeature. Any
     * returned data is dropped, and the result reflects only whether the call threw.
     */
    override suspend fun updateSettingFeature(feature: UpdatedFeature): RepoResponse<Any> {
        try {
            apiEndPoint.updateSettingsFeature(feature)
            return RepoResponse.create(Response.success(Any()))
        } catch (exception: Exception) {
            return RepoResponse.create(exception)
        }
    }

    override suspend fun addTawtheeqSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addGrammarSettingsValue(value: String?) {

        TODO("Not yet implemented")
    }

    override suspend fun getTawtheeqSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getGrammarSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun addSpellCheckerSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addOtherSuggestionsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addAdvancedOptionsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addForeignPunctuationSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addExtraSpacesValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addDictationSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addMissingWordSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun getOtherSuggestionsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getSpellCheckerSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getAdvancedOptionsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getForeignPunctuationSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getExtraSpacesValue(): Boolean {

        TODO("Not yet implemented")
    }

    override suspend fun getDictationSettingsValue(): String {
        TODO("Not yet implemented")
    }

    override suspend fun getMissingWordSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun addEnglishSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addEnglishSpellCheckerSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addEnglishGrammarSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addEnglishAdvanceSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun getEnglishSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getEnglishSpellCheckerSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getEnglishGrammarSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getEnglishAdvanceSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun addPhrasingSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addCommonReplacementPhrasingValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addDialectPhrasingSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addForeignPhrasingSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addEquivalentPhrasingValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun getPhrasingSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getCommonReplacementPhrasingValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getDialectPhrasingSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getForeignPhrasingSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getEquivalentPhrasingValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun addTashkeelSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addTashkeelStripSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addTanweenLocationSettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun addDensitySettingsValue(value: String?) {
        TODO("Not yet implemented")
    }

    override suspend fun getTashkeelSettingsValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getTashkeelStripValue(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getTanweenLocationSettingsValue(): String {
        TODO("Not yet implemented")
    }

    override suspend fun getDensitySettingsValue(): String {
        TODO("Not yet implemented")
    }


}
