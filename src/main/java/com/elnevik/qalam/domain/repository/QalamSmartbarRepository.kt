/*
 * Declares the suspending network operations behind the smart bar: free and full spell checks,
 * adding to the dictionary, ignoring a word, tashkeel and tawtheeq. Each returns a Retrofit
 * Response, so callers check success and read the body themselves.
 */
package com.elnevik.qalam.domain.repository

import com.elnevik.qalam.data.model.cards.AddDictionary
import com.elnevik.qalam.data.model.cards.EmptyRes
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.ExtraServicesRequest
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.TashkeelResponse
import com.elnevik.qalam.data.model.qalamsmartbar.tawtheeq.TawtheeqResponse
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.UserCheckerRequest
import retrofit2.Response

interface QalamSmartbarRepository {
    suspend fun getFreeSpellCheckerResults(userCheckerRequest: UserCheckerRequest): Response<NewCheckerResponse>

    suspend fun getSpellCheckerResults(userCheckerRequest: UserCheckerRequest): Response<NewCheckerResponse>

    suspend fun addDictionary(addDictionary: AddDictionary): Response<EmptyRes>

    /**
     * Unlike addDictionary, this also takes a document id and yields a body-less Response<Unit>.
     */
    suspend fun ignoreWord(docId: String, addDictionary: AddDictionary): Response<Unit>

    suspend fun getTashkeelResults(extraServicesRequest: ExtraServicesRequest): Response<TashkeelResponse>

    suspend fun getTawtheeqResults(extraServicesRequest: ExtraServicesRequest): Response<TawtheeqResponse>
}
