/*
 * Keeps the home screen's local state in SharedPreferences, one key per flag or value, with the
 * key names held in the companion object. Flags and plain values are read and written through the
 * PreferenceHelper get and set extensions, and each read falls back to a fixed default when
 * nothing is stored. The OCR balance and the rephrasing config are stored as Gson JSON strings and
 * rebuilt from them on read. Each getter only sees what the matching setter has stored.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import android.content.SharedPreferences

import com.google.gson.Gson
import com.elnevik.qalam.app.keyBoardApp.data.document.AddDocReq
import com.elnevik.qalam.app.keyBoardApp.data.document.Document
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentRes
import com.elnevik.qalam.app.utils.PreferenceHelper.get
import com.elnevik.qalam.app.utils.PreferenceHelper.set
import com.elnevik.qalam.remote.RepoResponse
import com.squareup.moshi.Moshi

import okhttp3.MultipartBody

/**
 * Implements the local side of HomeDataSource; the network-backed calls such as getInit and the
 * document and upload calls are not served from preferences here.
 */
class HomeLocalDataSource(private val moshi: Moshi, private val prefs: SharedPreferences) : HomeDataSource {

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        TODO("Not yet implemented")
    }

    /**
     * The expiry flag reads as false until setUserExpired has stored a value.
     */
    override suspend fun isUserExpired(): Boolean =
        prefs.get(PREF_STATUS) ?: false

    override suspend fun setUserExpired(isExpired: Boolean) {
        prefs.set(PREF_STATUS, isExpired)
    }

    /**
     * The default true is passed to the helper and used again after the elvis, so the trial dialog
     * counts as shown until setShowTrialDialog(false) is stored.
     */
    override suspend fun showTrialDialog(): Boolean = prefs.get(SHOW_TRIAL_DIALOG, true) ?: true

    override suspend fun setShowTrialDialog(show: Boolean) {
        prefs.set(SHOW_TRIAL_DIALOG, show)
    }

    /**
     * Serialises the whole object to one JSON string under PREF_OCR; getOCRInfo parses it back.
     */
    override suspend fun setOCRInfo(ocrInfo: ocrBalanceInfo) {
        val value = Gson().toJson(ocrInfo)
        prefs.set(PREF_OCR, value)
    }

    /**
     * Expects setOCRInfo to have stored a value first, since the parse reads the stored JSON
     * string.
     */
    override suspend fun getOCRInfo(): ocrBalanceInfo {
        val data = prefs.get<String>(PREF_OCR)
        return Gson().fromJson<ocrBalanceInfo>(data, ocrBalanceInfo::class.java)
    }

    /**
     * A device with nothing stored counts as a first use.
     */
    override suspend fun isFirstUse(): Boolean = prefs.get(PREF_FIRST_USE) ?: true

    override suspend fun setIsFirstUse(isFirstUse: Boolean) = prefs.set(PREF_FIRST_USE, isFirstUse)

    /**
     * Teasing defaults to true, while the teasing limit has no default.
     */
    override suspend fun isTeasing(): Boolean = prefs.get<Boolean>(PREF_TEASING) ?: true

    override suspend fun setTeasingLimit(teasing: Int) = prefs.set(PREF_TEASING_LIMIT, teasing)

    /**
     * The non-null assertion needs setTeasingLimit to have run first; with no stored value this
     * call throws.
     */
    override suspend fun getTeasingLimit(): Int = prefs.get(PREF_TEASING_LIMIT)!!

    override suspend fun setIsTeasing(isteasing: Boolean) =
        prefs.set(PREF_TEASING, isteasing)

    override suspend fun setIsTawtheeq(isTawthheq: Boolean) = prefs.set(PREF_ISTAWTHEEQ, isTawthheq)

    override suspend fun isTawtheeq(): Boolean = prefs.get<Boolean>(PREF_ISTAWTHEEQ) ?: false

    override suspend fun setIsTashkeel(isTashkeel: Boolean) {
        prefs.set(PREF_ISTASHKEEL, isTashkeel)
    }

    override suspend fun isTashKeel(): Boolean = prefs.get<Boolean>(PREF_ISTASHKEEL) ?: false

    override suspend fun getAppVersion(): RepoResponse<AppVersionRes> {
        TODO("Not yet implemented")
    }

    override suspend fun getDocumentList(): RepoResponse<DocumentRes> {
        TODO("Not yet implemented")
    }

    override suspend fun addDocument(addDocReq: AddDocReq): RepoResponse<Document> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteDocument(docId: String): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun upLoadOCRFile(file: MultipartBody.Part): RepoResponse<OCRResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun upLoadKeyBoardOCRFile(file: MultipartBody.Part): RepoResponse<OCRResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getTempPassword(tempPasswordReq: TempPasswordReq): RepoResponse<TempPasswordRes> {
        TODO("Not yet implemented")
    }

    override suspend fun getRephrasingConfig(): RepoResponse<RephrasingConfigRO> {
        TODO("Not yet implemented")
    }

    override suspend fun setOCRText(text: String) {
        prefs.set(OCR_TEXT, text)
    }

    /**
     * Returns the empty string when no OCR text has been stored.
     */
    override suspend fun getOCRText(): String = prefs.get<String>(OCR_TEXT) ?: ""

    /**
     * This overload with a parameter stores the flag; the one without a parameter reads it back,
     * false by default.
     */
    override suspend fun isForceUpdate(isForce: Boolean) {
        prefs.set(IS_FORCE_UPDATE, isForce)
    }

    override suspend fun isForceUpdate(): Boolean = prefs.get<Boolean>(IS_FORCE_UPDATE) ?: false

    /**
     * Stored as a Gson JSON string under REPHRASING_CONFIG, so getLocaleRephrasingConfig can only
     * return a config saved here first.
     */
    override suspend fun setRephrasingConfig(rephrasingConfigRO: RephrasingConfigRO) {
        val value = Gson().toJson(rephrasingConfigRO)
        prefs.set(REPHRASING_CONFIG, value)
    }

    override suspend fun getLocaleRephrasingConfig(): RephrasingConfigRO {
        val data = prefs.get<String>(REPHRASING_CONFIG)
        return Gson().fromJson<RephrasingConfigRO>(data, RephrasingConfigRO::class.java)
    }

    /**
     * The key strings are what is written to SharedPreferences; renaming one loses the value
     * already stored under the old key.
     */
    companion object {
        private const val IS_FORCE_UPDATE = "IS_FORCE_UPDATE"
        private const val OCR_TEXT = "OCR_TEXT"
        private const val PREF_FIRST_USE = "FIRST_USE"
        private const val PREF_ISTASHKEEL = "PREF_ISTASHKEEL"
        private const val PREF_ISTAWTHEEQ = "PREF_ISTAWTHEEQ"
        private const val PREF_OCR = "PREF_OCR"
        private const val PREF_STATUS = "PREF_STATUS"
        private const val PREF_TEASING = "PREF_TEASING"
        private const val PREF_TEASING_LIMIT = "PREF_TEASING_LIMIT"
        private const val REPHRASING_CONFIG = "REPHRASING_CONFIG"
        private const val SHOW_TRIAL_DIALOG = "SHOW_TRIAL_DIALOG"
    }
}
