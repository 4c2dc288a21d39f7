/*
 * Forwards each smartbar request to the remote data source and returns its Retrofit Response
 * unchanged. The requests cover spell checking in a regular and a public form, tashkeel and
 * tawtheeq lookups for a text, and adding a word to a dictionary or ignoring it within a document.
 * Error status codes are not handled here and are left for callers to inspect.
 */
package com.elnevik.qalam.data.repository

import android.util.Log
import com.elnevik.qalam.data.datasource.smartbar.SmartbarRemoteDataSource
import com.elnevik.qalam.data.model.cards.AddDictionary
import com.elnevik.qalam.data.model.cards.EmptyRes
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.ExtraServicesRequest
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.TashkeelResponse
import com.elnevik.qalam.data.model.qalamsmartbar.tawtheeq.TawtheeqResponse
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository
import com.elnevik.qalam.lib.ext.getCurrentTime
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.UserCheckerRequest
import javax.inject.Inject
import retrofit2.Response

internal class QalamSmartbarRepositoryImpl @Inject constructor(
    val smartbarRemoteDataSource: SmartbarRemoteDataSource
) : QalamSmartbarRepository {

    override suspend fun getSpellCheckerResults(userCheckerRequest: UserCheckerRequest): Response<NewCheckerResponse> =
        smartbarRemoteDataSource.getSpellCheckerResults(userCheckerRequest)

    /**
     * The free variant goes to the data source's public spell-check call instead of the regular
     * one, with the same request and response types.
     */
    override suspend fun getFreeSpellCheckerResults(userCheckerRequest: UserCheckerRequest): Response<NewCheckerResponse> =
        smartbarRemoteDataSource.getPublicSpellCheckerResults(userCheckerRequest)

    override suspend fun getTashkeelResults(extraServicesRequest: ExtraServicesRequest): Response<TashkeelResponse> {
        // Logs an info line with the current time each time a tashkeel request is made, before the
        // network call starts.
        Log.i("DevTest from repository called", getCurrentTime(System.currentTimeMillis()))
        return smartbarRemoteDataSource.getTashkeelResults(extraServicesRequest)
    }
    /**
     * The tawtheeq lookup is routed to the data source's Quran-specific call.
     */
    override suspend fun getTawtheeqResults(extraServicesRequest: ExtraServicesRequest): Response<TawtheeqResponse> =
        smartbarRemoteDataSource.getTawtheeqQuranResults(extraServicesRequest)
    override suspend fun addDictionary(addDictionary: AddDictionary): Response<EmptyRes> =
        smartbarRemoteDataSource.addDictionary(addDictionary)

    /**
     * Ignoring a word is scoped to the given document id and expects no body back, hence
     * Response<Unit>.
     */
    override suspend fun ignoreWord(docId: String, addDictionary: AddDictionary): Response<Unit> =
        smartbarRemoteDataSource.ignoreWord(docId, addDictionary)
}
