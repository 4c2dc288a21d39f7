/*
 * Connects the home screen's data contract to the remote API. Each method here that reaches the
 * network forwards its arguments to a single ApiEndPoint call and wraps the outcome in a
 * RepoResponse. On success, the endpoint's returned value goes to RepoResponse.create. Any
 * Exception thrown during the call is caught and passed to the exception-taking overload of the
 * same factory, so these methods hand back a RepoResponse instead of throwing. The injected
 * endpoint is the class's only field, so the network methods depend on no shared state and need no
 * particular call order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.elnevik.qalam.app.keyBoardApp.data.document.AddDocReq
import com.elnevik.qalam.app.keyBoardApp.data.document.Document
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentRes
import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse

import okhttp3.MultipartBody

/**
 * The endpoint is supplied by the caller and kept private, which keeps every network call in this
 * class routed through that one ApiEndPoint instance.
 */
class HomeRemoteDataSource(private val endPoint: ApiEndPoint) :
    HomeDataSource {

    /**
     * Returns the subscription status as RepoResponse<SubscriptionStatusModel>, built from
     * whatever the endpoint's getInit call yields.
     */
    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        return try {
            val init = endPoint.getInit()
            RepoResponse.create(init)
        } catch (e: Exception) {
            // The caught exception is not rethrown; callers must inspect the returned RepoResponse
            // to tell a failure from a result.
            RepoResponse.create(e)
        }
    }

    override suspend fun isUserExpired(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun setUserExpired(isExpired: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun showTrialDialog(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun setShowTrialDialog(show: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun setOCRInfo(ocrInfo: ocrBalanceInfo) {
        TODO("Not yet implemented")
    }

    override suspend fun getOCRInfo(): ocrBalanceInfo {
        TODO("Not yet implemented")
    }

    override suspend fun isFirstUse(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun setIsFirstUse(isFirstUse: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun setIsTawtheeq(isTawthheq: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun isTawtheeq(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun setIsTeasing(teasing: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun isTeasing(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun setTeasingLimit(teasing: Int) {
        TODO("Not yet implemented")
    }

    override suspend fun getTeasingLimit(): Int {
        TODO("Not yet implemented")
    }

    override suspend fun setIsTashkeel(isTashkeel: Boolean) {
       TODO("Not yet implemented")
    }

    override suspend fun isTashKeel(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getAppVersion(): RepoResponse<AppVersionRes> {
        return try {
            // Same try-and-wrap pattern as getInit, applied to the app version request.
            val appVersion = endPoint.getAppVersion();
            RepoResponse.create(appVersion)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getDocumentList(): RepoResponse<DocumentRes> {
        return try {
            // The whole document list comes back in one DocumentRes, with no paging arguments
            // passed here.
            val documents = endPoint.getDocumentsList();
            RepoResponse.create(documents)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun addDocument(addDocReq: AddDocReq): RepoResponse<Document> {
        return try {
            // Named argument documentReq binds the request to the endpoint parameter by name
            // rather than by position.
            val documents = endPoint.addDocument(documentReq = addDocReq);
            RepoResponse.create(documents)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun deleteDocument(docId: String): RepoResponse<Any> {

        return try {
            // The id is forwarded unchanged, and the response is typed loosely as Any because
            // callers receive RepoResponse<Any>.
            val deleteDocument = endPoint.deleteDocument(docId)
            RepoResponse.create(deleteDocument)

        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }


    override suspend fun upLoadOCRFile(file: MultipartBody.Part): RepoResponse<OCRResponse> {
        return try {
            // The multipart file is passed to the endpoint parameter named profileImage, which is
            // how this endpoint method names its upload part.
            val response = endPoint.upLoadOCRFile(profileImage = file)
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun upLoadKeyBoardOCRFile(file: MultipartBody.Part): RepoResponse<OCRResponse> {
        return try {
            // Performs the same upload as upLoadOCRFile, except that the literal "KEYBOARD" is
            // passed as the first endpoint argument; both return an OCRResponse.
            val response = endPoint.upLoadKeyBoardOCRFile("KEYBOARD",profileImage = file)
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getTempPassword(tempPasswordReq: TempPasswordReq): RepoResponse<TempPasswordRes> {
        return try {
            // The request object is sent as the endpoint's body parameter, and the reply is
            // wrapped as RepoResponse<TempPasswordRes>.
            val response = endPoint.getTempPassword(body = tempPasswordReq)
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getRephrasingConfig(): RepoResponse<RephrasingConfigRO> {
        return try {
            // Fetches the rephrasing configuration from the server; storing it locally goes
            // through setRephrasingConfig instead.
            val response = endPoint.getRephrasingConfig()
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun setOCRText(text: String) {
        TODO("Not yet implemented")
    }

    override suspend fun getOCRText(): String {
        TODO("Not yet implemented")
    }

    override suspend fun isForceUpdate(isForce: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun isForceUpdate(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun setRephrasingConfig(rephrasingConfigRO: RephrasingConfigRO) {
        TODO("Not yet implemented")
    }

    override suspend fun getLocaleRephrasingConfig(): RephrasingConfigRO {
        TODO("Not yet implemented")
    }

}
