/*
 * Wraps the injected endpoint's smartbar calls as suspend functions that move each request onto
 * the IO dispatcher and hand the raw Retrofit Response back to the caller. The spell check,
 * tashkeel and Quran tawtheeq requests first compute an HMAC hash of the request text and send it
 * with the body. The public spell check and the dictionary calls send no hash. No state is kept
 * between calls beyond the endpoint.
 */
package com.elnevik.qalam.data.datasource.smartbar

import android.util.Log

import com.elnevik.qalam.data.api.qalamsmartbar.QalamEndPoint
import com.elnevik.qalam.data.model.cards.AddDictionary
import com.elnevik.qalam.data.model.cards.EmptyRes
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.ExtraServicesRequest
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.TashkeelResponse
import com.elnevik.qalam.data.model.qalamsmartbar.tawtheeq.TawtheeqResponse
import com.elnevik.qalam.lib.ext.getCurrentTime
import com.elnevik.qalam.lib.ext.getHmacHash
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.UserCheckerRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class SmartbarRemoteDataSource @Inject constructor(
    val qalamEndPoint: QalamEndPoint
) {

    suspend fun getSpellCheckerResults(userCheckerRequest: UserCheckerRequest): Response<NewCheckerResponse> =
        withContext(Dispatchers.IO) {
            // A null text throws a NullPointerException here, before any request is made, and it
            // reaches the caller.
            val hash = userCheckerRequest.text!!.getHmacHash()
            qalamEndPoint.spellChecker(hash, userCheckerRequest)
        }

    suspend fun getPublicSpellCheckerResults(spellCheckerRequest: UserCheckerRequest): Response<NewCheckerResponse> =
        withContext(Dispatchers.IO) {
            // The fixed string "KEYBOARD" takes the argument slot that the hashed calls fill with
            // a hash.
            qalamEndPoint.spellCheckerPublic("KEYBOARD", spellCheckerRequest)
        }

    suspend fun getTashkeelResults(extraServicesRequest: ExtraServicesRequest): Response<TashkeelResponse> {
        // This log runs on the caller's thread, before the switch to IO.
        Log.i("AlexTest from datasource called", getCurrentTime(System.currentTimeMillis()))
        return withContext(Dispatchers.IO) {
            val hash = extraServicesRequest.text!!.getHmacHash()
            qalamEndPoint.tashkeel(hash, extraServicesRequest)
        }
    }

    suspend fun getTawtheeqQuranResults(extraServicesRequest: ExtraServicesRequest): Response<TawtheeqResponse> =
        withContext(Dispatchers.IO) {
            val hash = extraServicesRequest.text!!.getHmacHash()
            qalamEndPoint.tawtheeqQuraan(hash, extraServicesRequest)
        }

    suspend fun addDictionary(dictionary: AddDictionary): Response<EmptyRes> = withContext(Dispatchers.IO) {
        qalamEndPoint.addToDictionary(dictionary)
    }

    suspend fun ignoreWord(
        docId: String,
        dictionary: AddDictionary
    ): Response<Unit> = withContext(Dispatchers.IO) {
        // The document id goes as a separate argument next to the same body type that
        // addDictionary sends.
        qalamEndPoint.ignoreWord(docId, dictionary)
    }

}
