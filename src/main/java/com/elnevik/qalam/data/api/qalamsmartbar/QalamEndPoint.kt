/*
 * Declares Retrofit suspend calls for adding dictionary words, dismissing words within a document,
 * spell checking, tashkeel and Quran tawtheeq, each returning the raw Response. Three calls send a
 * hashedCode header. The public spell check sends a qalam-mobile-src header instead.
 */
package com.elnevik.qalam.data.api.qalamsmartbar

import com.elnevik.qalam.data.model.cards.AddDictionary
import com.elnevik.qalam.data.model.cards.EmptyRes
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.ExtraServicesRequest
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.TashkeelResponse
import com.elnevik.qalam.data.model.qalamsmartbar.tawtheeq.TawtheeqResponse
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.UserCheckerRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface QalamEndPoint {

    @POST("dictionaries/words")
    suspend fun addToDictionary(@Body addDictionary: AddDictionary?): Response<EmptyRes>

    /**
     * DocId fills the path placeholder, so the dismissal is posted under that document. The Unit
     * type means no response content is expected.
     */
    @POST("documents/{DocId}/dismissals")
    suspend fun ignoreWord(@Path("DocId") docId:String,
                           @Body addDictionary: AddDictionary?
    ): Response<Unit>

    @POST("test/go")
    suspend fun spellChecker(
        @Header("hashedCode") hashedCode: String,
        @Body spellCheckerRequest: UserCheckerRequest?
    ): Response<NewCheckerResponse>

    /**
     * Hits public/go instead of test/go and carries no hashedCode header, only the source header
     * value.
     */
    @POST("public/go")
    suspend fun spellCheckerPublic(
        @Header("qalam-mobile-src") src: String,
        @Body userCheckerRequest: UserCheckerRequest?
    ): Response<NewCheckerResponse>


    /**
     * Uses the same ExtraServicesRequest body and hashedCode header as tawtheeqQuraan; only the
     * path and the response type differ.
     */
    @POST("qalam/tashkeel")
    suspend fun tashkeel(
        @Header("hashedCode") hashedCode: String,
        @Body extraServicesRequest: ExtraServicesRequest?
    ): Response<TashkeelResponse>


    @POST("quran/tawtheeq")
    suspend fun tawtheeqQuraan(
        @Header("hashedCode") hashedCode: String,
        @Body extraServicesRequest: ExtraServicesRequest?
    ): Response<TawtheeqResponse>

}
