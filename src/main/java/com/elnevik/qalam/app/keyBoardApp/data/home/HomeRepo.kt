/*
 * Routes each home-screen data call to one of two HomeDataSource instances and runs it on the IO
 * dispatcher. Methods that return RepoResponse go to homeDataSource. Flags, limits, cached configs
 * and OCR values are read and written through homeDataSourceLocal. The repository holds no state
 * of its own and caches or merges nothing. Because it implements HomeDataSource itself, it can be
 * used wherever a source is expected.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.elnevik.qalam.app.keyBoardApp.data.document.AddDocReq
import com.elnevik.qalam.app.keyBoardApp.data.document.Document
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentRes
import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Both constructor arguments have the same type, so passing them in the wrong order would send
 * every call to the other source without any error. Nothing here checks which is which.
 */
class HomeRepo(
    private val homeDataSource: HomeDataSource,
    private val homeDataSourceLocal: HomeDataSource
) : HomeDataSource {

    /**
     * withContext suspends the caller until the delegate finishes on Dispatchers.IO, then returns
     * its result unchanged. An exception thrown by the delegate is rethrown to the caller and is
     * not turned into a RepoResponse here. Every method below uses this same pattern.
     */
    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        return withContext(Dispatchers.IO) {
            homeDataSource.getInit()
        }
    }

    override suspend fun isUserExpired(): Boolean {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.isUserExpired()
        }
    }

    override suspend fun isFirstUse(): Boolean {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.isFirstUse()
        }
    }

    /**
     * Setters return the Unit produced by withContext, so callers resume only after the write call
     * has returned.
     */
    override suspend fun setIsFirstUse(isFirstUse: Boolean) {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.setIsFirstUse(isFirstUse)
        }
    }

    override suspend fun setUserExpired(isExpired: Boolean) {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.setUserExpired(isExpired)
        }
    }

    override suspend fun setOCRInfo(ocrInfo: ocrBalanceInfo) {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.setOCRInfo(ocrInfo)
        }
    }

    override suspend fun getOCRInfo(): ocrBalanceInfo {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.getOCRInfo()
        }
    }

    override suspend fun showTrialDialog(): Boolean {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.showTrialDialog()
        }
    }

    override suspend fun setShowTrialDialog(show: Boolean) {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.setShowTrialDialog(show)
        }
    }

    override suspend fun setIsTawtheeq(isTawthheq: Boolean) {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.setIsTawtheeq(isTawthheq)
        }
    }

    override suspend fun isTawtheeq(): Boolean {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.isTawtheeq()
        }
    }

    override suspend fun setIsTeasing(teasing: Boolean) {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.setIsTeasing(teasing)
        }
    }

    override suspend fun isTeasing(): Boolean {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.isTeasing()
        }
    }

    override suspend fun setTeasingLimit(teasing: Int) {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.setTeasingLimit(teasing)
        }
    }

    /**
     * The limit passes through as it is, with no range or sign check here, so zero or negative
     * values reach callers unchanged.
     */
    override suspend fun getTeasingLimit(): Int {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.getTeasingLimit()
        }
    }

    override suspend fun setIsTashkeel(isTashkeel: Boolean) {

        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.setIsTashkeel(isTashkeel)
        }
    }

    override suspend fun isTashKeel(): Boolean {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.isTashKeel()
        }
    }

    /**
     * This overload writes the flag and the one below reads it. They share a name and differ only
     * by parameter.
     */
    override suspend fun isForceUpdate(isForce: Boolean) {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.isForceUpdate(isForce)
        }
    }

    override suspend fun isForceUpdate(): Boolean {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.isForceUpdate()
        }
    }

    override suspend fun setRephrasingConfig(rephrasingConfigRO: RephrasingConfigRO) {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.setRephrasingConfig(rephrasingConfigRO)
        }
    }

    /**
     * Reads only the local copy, which the fetch in getRephrasingConfig does not update here. A
     * caller that wants the fetched config available locally must pass it to setRephrasingConfig.
     */
    override suspend fun getLocaleRephrasingConfig(): RephrasingConfigRO {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.getLocaleRephrasingConfig()
        }
    }

    override suspend fun getAppVersion(): RepoResponse<AppVersionRes> {
        return withContext(Dispatchers.IO) {
            homeDataSource.getAppVersion()
        }
    }

    override suspend fun getDocumentList(): RepoResponse<DocumentRes> {
        return withContext(Dispatchers.IO) {
            homeDataSource.getDocumentList()
        }
    }

    override suspend fun addDocument(addDocReq: AddDocReq): RepoResponse<Document> {
        return withContext(Dispatchers.IO) {
            homeDataSource.addDocument(addDocReq)
        }
    }

    override suspend fun deleteDocument(docId: String): RepoResponse<Any> {
        return withContext(Dispatchers.IO) {
            homeDataSource.deleteDocument(docId)
        }
    }

    /**
     * Both upload methods take an already built multipart part and forward it unchanged. They
     * differ only in which delegate method they call.
     */
    override suspend fun upLoadOCRFile(file: MultipartBody.Part): RepoResponse<OCRResponse> {
        return withContext(Dispatchers.IO) {
            homeDataSource.upLoadOCRFile(file)
        }
    }
    override suspend fun upLoadKeyBoardOCRFile(file: MultipartBody.Part): RepoResponse<OCRResponse> {
        return withContext(Dispatchers.IO) {
            homeDataSource.upLoadKeyBoardOCRFile(file)
        }
    }

    override suspend fun getTempPassword(tempPasswordReq: TempPasswordReq): RepoResponse<TempPasswordRes> {
        return withContext(Dispatchers.IO) {
            homeDataSource.getTempPassword(tempPasswordReq)
        }
    }

    override suspend fun getRephrasingConfig(): RepoResponse<RephrasingConfigRO> {
        return withContext(Dispatchers.IO) {
            homeDataSource.getRephrasingConfig()
        }
    }

    override suspend fun setOCRText(text: String) {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.setOCRText(text)
        }
    }

    /**
     * Paired with setOCRText. The text comes back exactly as the local source returns it, with no
     * trimming or empty check here.
     */
    override suspend fun getOCRText(): String {
        return withContext(Dispatchers.IO) {
            homeDataSourceLocal.getOCRText()
        }
    }
}
