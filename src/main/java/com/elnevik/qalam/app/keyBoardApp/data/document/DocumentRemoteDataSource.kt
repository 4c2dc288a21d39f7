/*
 * Serves document operations from the remote API: each method that returns a RepoResponse forwards
 * its arguments to one ApiEndPoint call and wraps the outcome. A returned response goes through
 * RepoResponse.create(response). Any Exception thrown on the way, including while building the
 * request, goes through RepoResponse.create(ex), so these methods hand back a RepoResponse instead
 * of throwing. The class keeps no state besides the endpoint, so calls need no set order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.elnevik.qalam.app.utils.getHmacHash
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.models.EmptyRes
import com.elnevik.qalam.models.ExtraServicesRequest
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.TashkeelResponse
import com.elnevik.qalam.models.TawtheeqResponse
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse

class DocumentRemoteDataSource(
        private val endPoint: ApiEndPoint
) : DocumentDataSource {

    override suspend fun setEditorStatus(status: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun isEditor(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getSpellChecker(spellCheckerRequest: UserCheckerRequest): RepoResponse<NewCheckerResponse> {
        return try {
            // The text is asserted non-null with !!, so a request with null text throws here and
            // the catch below turns that into an error RepoResponse before any network call. The
            // value getHmacHash derives from the text goes to the endpoint as its first argument,
            // next to the whole request.
            val hmacHash = spellCheckerRequest.text!!.getHmacHash()
            val response = endPoint.spellUserChecker(hmacHash, spellCheckerRequest)
            RepoResponse.create(response)
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun getFreeSpellChecker(
        spellCheckerRequest: UserCheckerRequest
    ): RepoResponse<NewCheckerResponse> {
        return try {
            // Unlike getSpellChecker, no hash is derived from the text, so a null text is not
            // rejected here and the request is sent as it is.
            val response = endPoint.spellChecker(spellCheckerRequest)
            RepoResponse.create(response)
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun getDocumentDetails(docID: String): RepoResponse<Document> {
        return try {
            val response = endPoint.getDocumentDetails(docID)
            RepoResponse.create(response)
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun upDateDoc(docID: String, updateDocReq: UpDateDocReq): RepoResponse<Document> {
        return try {
            val response = endPoint.updateDocument(docID, updateDocReq)
            RepoResponse.create(response)
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun editDocumentName(docId: String, newNameDocument: EditNameRequest): RepoResponse<EmptyRes> {
        return try {
            val response = endPoint.editNameDocument(docId, newNameDocument)
            RepoResponse.create(response)
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun getRephrasing(rephrasingRequestObj: RephrasingRequestObj): RepoResponse<RephrasingRes> {
        return try {
            val response = endPoint.rephrasing(rephrasingRequestObj)
            RepoResponse.create(response)
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun putRephrasing(rephrasingPath: String): RepoResponse<String> {
        return try {
            val response = endPoint.choseRephrasing(rephrasingPath)
            RepoResponse.create(response)
        }catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun ignoreWord(
            docId: String,
            dictionary: AddDictionary
    ): RepoResponse<EmptyRes> {
        return try {
            // The entry is sent together with the document id, whereas addDictionary below sends
            // the same kind of entry with no document id.
            val response = endPoint.ignoreWord(docId, dictionary)
            RepoResponse.create(response)
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun addDictionary(dictionary: AddDictionary): RepoResponse<EmptyRes> {
        return try {
            val response = endPoint.addToDictionaryInDoc(dictionary)
            RepoResponse.create(response)
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun tashkeel(
        hasCode: String,
        extraServicesRequest: ExtraServicesRequest
    ): RepoResponse<TashkeelResponse> {
        return try {
            // The hash arrives from the caller and is passed on unchanged, unlike getSpellChecker,
            // which derives its own, so any caller of tashkeel must supply it ready-made.
            val response = endPoint.tashkeel(hasCode, extraServicesRequest)
            RepoResponse.create(response)
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }

    override suspend fun tawtheeq(
        hasCode: String,
        extraServicesRequest: ExtraServicesRequest
    ): RepoResponse<TawtheeqResponse> {
        return try {
            // Same shape and hash handling as tashkeel, but the call goes to tawtheeqQuraan and
            // the result is typed as TawtheeqResponse.
            val response = endPoint.tawtheeqQuraan(hasCode, extraServicesRequest)
            RepoResponse.create(response)
        } catch (ex: Exception) {
            RepoResponse.create(ex)
        }
    }
}
