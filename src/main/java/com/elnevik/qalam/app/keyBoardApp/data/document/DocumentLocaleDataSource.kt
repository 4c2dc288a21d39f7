/*
 * Keeps the keyboard's editor-mode flag as the local DocumentDataSource. setEditorStatus writes
 * the flag to SharedPreferences and switches the smart bar setting in AppPrefs to match. isEditor
 * reads the flag back. Both methods share one preference key, and a read made before any write
 * gives false.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import android.content.SharedPreferences

import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.app.utils.PreferenceHelper
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.models.EmptyRes
import com.elnevik.qalam.models.ExtraServicesRequest
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.TashkeelResponse
import com.elnevik.qalam.models.TawtheeqResponse
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.RepoResponse
import com.squareup.moshi.Moshi

/**
 * Koin builds this as the local named singleton and hands it to DocumentRepo, so Koin must be able
 * to supply a Moshi, a SharedPreferences and an AppPrefs for it to resolve.
 */
class DocumentLocaleDataSource(
    private val moshi: Moshi,
    private val prefs: SharedPreferences,
    private val appPrefs: AppPrefs
) : DocumentDataSource {

    /**
     * Example: setEditorStatus(true) stores true under PREF_KEYBOARD_STATUS and sets the smart bar
     * enabled setting to false, while setEditorStatus(false) stores false and enables the bar. The
     * flag is written before the smart bar setting changes.
     */
    override suspend fun setEditorStatus(isEditor: Boolean) {
        PreferenceHelper.set(prefs, PREF_KEYBOARD_STATUS, isEditor)
        // The smart bar is shown only when not in editor mode
        appPrefs.qalamSmartbar.enabled.set(isEditor.not())
    }

    /**
     * Reads the key that setEditorStatus writes. If nothing has been stored yet, it returns false,
     * meaning not in editor mode.
     */
    override suspend fun isEditor(): Boolean {
        return prefs.getBoolean(PREF_KEYBOARD_STATUS, false)
    }

    override suspend fun getSpellChecker(spellCheckerRequest: UserCheckerRequest): RepoResponse<NewCheckerResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getFreeSpellChecker(spellCheckerRequest: UserCheckerRequest): RepoResponse<NewCheckerResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun ignoreWord(docId: String, addDictionary: AddDictionary): RepoResponse<EmptyRes> {
        TODO("Not yet implemented")
    }

    override suspend fun addDictionary(addDictionary: AddDictionary): RepoResponse<EmptyRes> {
        TODO("Not yet implemented")
    }

    override suspend fun tashkeel(hasCode: String, extraServicesRequest: ExtraServicesRequest): RepoResponse<TashkeelResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun tawtheeq(hasCode: String, extraServicesRequest: ExtraServicesRequest): RepoResponse<TawtheeqResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getDocumentDetails(docID: String): RepoResponse<Document> {
        TODO("Not yet implemented")
    }

    override suspend fun upDateDoc(
        docID: String,
        updateDocReq: UpDateDocReq
    ): RepoResponse<Document> {
        TODO("Not yet implemented")
    }

    override suspend fun editDocumentName(
        docId: String,
        newNameDocument: EditNameRequest
    ): RepoResponse<EmptyRes> {
        TODO("Not yet implemented")
    }

    override suspend fun getRephrasing(rephrasingRequestObj: RephrasingRequestObj): RepoResponse<RephrasingRes> {
        TODO("Not yet implemented")
    }

    override suspend fun putRephrasing(rephrasingPath: String): RepoResponse<String> {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * This is the only key the class uses. Changing its text makes flags stored earlier
         * unreachable, so isEditor would fall back to false.
         */
        private const val PREF_KEYBOARD_STATUS = "PREF_KEYBOARD_STATUS"
    }

}
