/*
 * Declares the operations of the home data layer as suspending calls. Calls returning RepoResponse
 * wrap results of requests such as the document list, OCR uploads and the app version. The rest
 * are plain getters and setters for flags, a teasing limit, OCR text and balance, and the
 * rephrasing config. The two default methods chain three and two setters, so related subscription
 * flags change in one call, and implementers must supply every abstract member.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.elnevik.qalam.app.keyBoardApp.data.document.AddDocReq
import com.elnevik.qalam.app.keyBoardApp.data.document.Document
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentRes
import com.elnevik.qalam.remote.RepoResponse
import okhttp3.MultipartBody

interface HomeDataSource {
    suspend fun getRephrasingConfig(): RepoResponse<RephrasingConfigRO>
    /**
     * Returns the config directly with no RepoResponse wrapper, unlike getRephrasingConfig above.
     */
    suspend fun getLocaleRephrasingConfig(): RephrasingConfigRO
    suspend fun setRephrasingConfig(rephrasingConfigRO: RephrasingConfigRO)
    suspend fun setIsTawtheeq(isTawthheq: Boolean)
    suspend fun setIsTashkeel(isTashkeel: Boolean)
    suspend fun setIsTeasing(teasing: Boolean)
    suspend fun setTeasingLimit(teasing: Int)
    suspend fun setUserExpired(isExpired: Boolean)
    suspend fun isFirstUse(): Boolean
    suspend fun setIsFirstUse(isFirstUse: Boolean)
    suspend fun setOCRText(text: String)
    suspend fun getOCRText(): String
    suspend fun setOCRInfo(ocrInfo: ocrBalanceInfo)
    suspend fun getOCRInfo(): ocrBalanceInfo
    suspend fun isTawtheeq(): Boolean
    suspend fun isTashKeel(): Boolean
    suspend fun isTeasing(): Boolean
    suspend fun getTeasingLimit(): Int
    suspend fun isUserExpired(): Boolean
    suspend fun getInit(): RepoResponse<SubscriptionStatusModel>
    suspend fun getTempPassword(tempPasswordReq: TempPasswordReq): RepoResponse<TempPasswordRes>
    suspend fun getDocumentList(): RepoResponse<DocumentRes>
    suspend fun addDocument(addDocReq: AddDocReq): RepoResponse<Document>
    suspend fun deleteDocument(docId: String): RepoResponse<Any>
    suspend fun upLoadOCRFile(file: MultipartBody.Part): RepoResponse<OCRResponse>
    suspend fun upLoadKeyBoardOCRFile(file: MultipartBody.Part): RepoResponse<OCRResponse>
    suspend fun getAppVersion(): RepoResponse<AppVersionRes>
    suspend fun isForceUpdate(): Boolean
    /**
     * Shares its name with the getter above and differs only by the Boolean parameter; this
     * overload sets the flag.
     */
    suspend fun isForceUpdate(isForce: Boolean)
    suspend fun setShowTrialDialog(show: Boolean)
    suspend fun showTrialDialog(): Boolean

    /** No subscription: stored as expired, with tashkeel and Quran check off. */
    suspend fun clearSubscriptionStatus() { setUserExpired(true); setIsTashkeel(false); setIsTawtheeq(false) }

    /** An active subscription: both features on, before its disabledFeatures switch some off. */
    suspend fun enableAllFeatures() { setIsTashkeel(true); setIsTawtheeq(true) }
}
