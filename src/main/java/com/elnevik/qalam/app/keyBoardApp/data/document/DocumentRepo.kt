/*
 * Routes document operations to one of two DocumentDataSource implementations and runs each call
 * on Dispatchers.IO. Editor status is read and written through the local source. Spell checking,
 * document fetch and update, renaming, rephrasing, dictionary changes and the tashkeel and
 * tawtheeq services go through the remote source. Each method returns its delegate's result
 * unchanged, so the RepoResponse wrapping and any error handling come from the delegates, and the
 * class holds no state beyond the two sources.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the same interface it delegates to, so callers can use it in place of either source.
 */
class DocumentRepo(
    private val remoteDataSource: DocumentDataSource,
    private val localeDataSource: DocumentDataSource,
) : DocumentDataSource {
    /**
     * withContext suspends the caller until the local write completes, keeping that work off the
     * caller's dispatcher.
     */
    override suspend fun setEditorStatus(status: Boolean) {
        return withContext(Dispatchers.IO) {
            localeDataSource.setEditorStatus(status)
        }
    }

    /**
     * Only the local source answers this, and the remote source is never consulted for editor
     * status.
     */
    override suspend fun isEditor(): Boolean {
        return withContext(Dispatchers.IO) {
            localeDataSource.isEditor()
        }
    }

    /**
     * The request passes through unchanged, and this method differs from getSpellChecker only in
     * which remote method it calls.
     */
    override suspend fun getFreeSpellChecker(spellCheckerRequest: UserCheckerRequest): RepoResponse<NewCheckerResponse> {
        return withContext(Dispatchers.IO) { remoteDataSource.getFreeSpellChecker(spellCheckerRequest) }
    }

    override suspend fun getSpellChecker(spellCheckerRequest: UserCheckerRequest): RepoResponse<NewCheckerResponse> {
        return withContext(Dispatchers.IO) { remoteDataSource.getSpellChecker(spellCheckerRequest) }
    }

    override suspend fun getDocumentDetails(docID: String): RepoResponse<Document> {
        return withContext(Dispatchers.IO) { remoteDataSource.getDocumentDetails(docID) }
    }

    override suspend fun upDateDoc(
        docID: String, updateDocReq: UpDateDocReq
    ): RepoResponse<Document> {
        return withContext(Dispatchers.IO) { remoteDataSource.upDateDoc(docID, updateDocReq) }
    }

    override suspend fun editDocumentName(
        docId: String, newNameDocument: EditNameRequest
    ): RepoResponse<EmptyRes> {
        return withContext(Dispatchers.IO) { remoteDataSource.editDocumentName(docId, newNameDocument) }
    }

    override suspend fun getRephrasing(rephrasingRequestObj: RephrasingRequestObj): RepoResponse<RephrasingRes> {
        return withContext(Dispatchers.IO) { remoteDataSource.getRephrasing(rephrasingRequestObj) }
    }

    /**
     * Takes just a path string and hands back the remote's String result as is.
     */
    override suspend fun putRephrasing(rephrasingPath: String): RepoResponse<String> {
        return withContext(Dispatchers.IO) { remoteDataSource.putRephrasing(rephrasingPath) }
    }

    override suspend fun ignoreWord(
        docId: String,
        dictionary: AddDictionary
    ): RepoResponse<EmptyRes> {
        return withContext(Dispatchers.IO) { remoteDataSource.ignoreWord(docId, dictionary) }
    }

    override suspend fun addDictionary(dictionary: AddDictionary): RepoResponse<EmptyRes> {
        return withContext(Dispatchers.IO) { remoteDataSource.addDictionary(dictionary) }
    }

    /**
     * hasCode and the request are forwarded untouched, and tawtheeq below follows the same shape
     * with a different response type.
     */
    override suspend fun tashkeel(
        hasCode: String,
        extraServicesRequest: ExtraServicesRequest
    ): RepoResponse<TashkeelResponse> {
        return withContext(Dispatchers.IO) { remoteDataSource.tashkeel(hasCode, extraServicesRequest) }
    }

    override suspend fun tawtheeq(
        hasCode: String,
        extraServicesRequest: ExtraServicesRequest
    ): RepoResponse<TawtheeqResponse> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.tawtheeq(hasCode, extraServicesRequest)
        }
    }
}
