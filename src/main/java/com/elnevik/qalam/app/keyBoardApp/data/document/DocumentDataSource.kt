/*
 * Declares the suspend contract for document work: spell checking, rephrasing, renaming, reading
 * and updating documents, dictionary and ignore-word entries, and two extra services keyed by a
 * code string. Every member suspends, so callers need a coroutine, and implementations decide
 * where the calls go.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.models.EmptyRes
import com.elnevik.qalam.models.ExtraServicesRequest
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.TashkeelResponse
import com.elnevik.qalam.models.TawtheeqResponse
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.RepoResponse

/**
 * Document operations. Remote calls return a RepoResponse, while the editor
 * flag is a plain Boolean read by isEditor and written by setEditorStatus.
 */
interface DocumentDataSource {


    /**
     * Takes the same UserCheckerRequest and returns the same NewCheckerResponse type as
     * getFreeSpellChecker.
     */
    suspend fun getSpellChecker(spellCheckerRequest: UserCheckerRequest): RepoResponse<NewCheckerResponse>

    suspend fun isEditor(): Boolean

    suspend fun setEditorStatus(status: Boolean)

    suspend fun getRephrasing(rephrasingRequestObj: RephrasingRequestObj): RepoResponse<RephrasingRes>

    /**
     * Takes only a path string and yields a String body.
     */
    suspend fun putRephrasing(rephrasingPath: String): RepoResponse<String>

    suspend fun editDocumentName(docId: String, newNameDocument: EditNameRequest): RepoResponse<EmptyRes>

    suspend fun getDocumentDetails(docID: String): RepoResponse<Document>

    /**
     * Yields a Document, as getDocumentDetails does, rather than an EmptyRes.
     */
    suspend fun upDateDoc(docID: String, updateDocReq: UpDateDocReq): RepoResponse<Document>

    suspend fun getFreeSpellChecker(spellCheckerRequest: UserCheckerRequest): RepoResponse<NewCheckerResponse>

    suspend fun addDictionary(addDictionary: AddDictionary): RepoResponse<EmptyRes>

    /**
     * Unlike addDictionary, this takes a docId alongside the same AddDictionary body.
     */
    suspend fun ignoreWord(docId: String,addDictionary: AddDictionary): RepoResponse<EmptyRes>

    /**
     * tawtheeq and tashkeel share this shape, a code string plus an ExtraServicesRequest, and
     * differ only in their response type.
     */
    suspend fun tawtheeq(hasCode: String, extraServicesRequest: ExtraServicesRequest): RepoResponse<TawtheeqResponse>

    suspend fun tashkeel(hasCode: String, extraServicesRequest: ExtraServicesRequest): RepoResponse<TashkeelResponse>

}
