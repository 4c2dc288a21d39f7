/*
 * Backs a document editor screen by sending its actions (rename, ignore word, dictionary add,
 * diacritics, Quran verification, rephrasing, save, spell check) to DocumentDataSource inside
 * viewModelScope coroutines and publishing results through LiveEvent fields the UI observes. Each
 * data-source call returns a repo response that is split into success, empty and error branches.
 * An empty response with error code 7000 always shows the another_device_msg text and calls
 * logOut. The spell checker picks the paid or free endpoint from the user's expiry status, read
 * synchronously from HomeDataSource. It then merges several flag sources into one token list keyed
 * by start index.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.Document
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentDataSource
import com.elnevik.qalam.app.keyBoardApp.data.document.EditNameRequest
import com.elnevik.qalam.app.keyBoardApp.data.document.LimitCodeObj
import com.elnevik.qalam.app.keyBoardApp.data.document.RephrasingRequestObj
import com.elnevik.qalam.app.keyBoardApp.data.document.RephrasingRes
import com.elnevik.qalam.app.keyBoardApp.data.document.UpDateDocReq
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.data.model.qalamsmartbar.TokenFlagType
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.models.ExtraServicesRequest
import com.elnevik.qalam.models.FlaggedToken
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.Results
import com.elnevik.qalam.models.Suggestion
import com.elnevik.qalam.models.TashkeelResponse
import com.elnevik.qalam.models.TawtheeqResponse
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

/**
 * Takes the Application as ctx so it can resolve string resources and show toasts outside any
 * Activity; BaseViewModel supplies loadingStatus and logOut.
 */
class DocumentViewModel(
    private val documentDataSource: DocumentDataSource,
    private val ctx: Application
) : BaseViewModel(ctx) {

    val isEditor: LiveEvent<Boolean> = LiveEvent()

    /**
     * Raised only by the spell checker when an empty response carries code 4001.
     */
    val accountExpired: LiveEvent<Boolean> = LiveEvent()
    /**
     * Set true only by a successful save that asked to close the editor, and set false on an error
     * response; an empty response leaves it untouched.
     */
    val hasUpdated: LiveEvent<Boolean> = LiveEvent()
    /**
     * Set true by failed document loads (error branch only) and by both empty and error
     * spell-check responses.
     */
    val errorLoading: LiveEvent<Boolean> = LiveEvent()


    var textWithTashkeel: LiveEvent<String> = LiveEvent()
    var rephrasingRes: LiveEvent<RephrasingRes> = LiveEvent()
    var editorDocument: LiveEvent<Document> = LiveEvent()
    var results: LiveEvent<Results> = LiveEvent()
    /**
     * Filled by tawtheeqQuraan, not by tashkeel; the published list and its items may be null.
     */
    var listSuggestionTashkeel: LiveEvent<List<TawtheeqResponse.Suggestion?>?> = LiveEvent()
    /**
     * Written by both a successful rename and a successful document load, so observers see the
     * latest name from either path.
     */
    var newDocumentName: LiveEvent<String> = LiveEvent()

    /**
     * Only persists the flag through the data source; it does not publish anything on isEditor.
     */
    fun setIsEditor(status: Boolean) {
        viewModelScope.launch {
            documentDataSource.setEditorStatus(status)
        }
    }

    /**
     * The new name is published only after editDocumentName returns without throwing; any
     * Throwable is logged and newDocumentName keeps its old value.
     */
    fun editDocumentName(docId: String, newNameDocument: EditNameRequest) {
        viewModelScope.launch {
            try {
                documentDataSource.editDocumentName(docId, newNameDocument)
                newDocumentName.value = newNameDocument.name
            } catch (e: Throwable) {
                Log.d("Error", "error:$e ")
            }
        }
    }

    /**
     * Unlike addDictionary, this call is scoped to one document through docId; neither call
     * reports success or failure back to the UI.
     */
    fun ignoreWord(docId: String, addDictionary: AddDictionary) {
        viewModelScope.launch {
            documentDataSource.ignoreWord(docId, addDictionary)
        }
    }

    fun addDictionary(addDictionary: AddDictionary) {
        viewModelScope.launch {
            documentDataSource.addDictionary(addDictionary)
        }
    }

    /**
     * The whole call is wrapped in try/catch, so exceptions, including a body that is not a
     * TawtheeqResponse, are logged instead of escaping the coroutine.
     */
    fun tawtheeqQuraan(hasCode: String, extraServicesRequest: ExtraServicesRequest) {
        viewModelScope.launch {
            try {
                val response = documentDataSource.tawtheeq(
                    hasCode = hasCode, extraServicesRequest = extraServicesRequest
                )
                when (response) {
                    is RepoSuccessResponse -> {
                        listSuggestionTashkeel.value =
                            (response.body as TawtheeqResponse).suggestions
                    }
                    is RepoEmptyResponse -> {

                        // Only code 7000 triggers a reaction; any other empty-response code is
                        // ignored silently.
                        if (response.error.code == 7000) {
                            toast(ctx.getString(R.string.another_device_msg), ctx)
                            logOut(ctx)
                        }
                    }
                    else -> {
                        Log.d("tashkeelApi", "tashkeel: ")
                    }
                }
            } catch (e: Throwable) {
                Log.d("Tashkeel Api Error", "error:$e ")
            }
        }
    }

    /**
     * Same response handling as tawtheeqQuraan but without try/catch around the call.
     */
    fun tashkeel(hasCode: String, extraServicesRequest: ExtraServicesRequest) {
        viewModelScope.launch {
            val response = documentDataSource.tashkeel(
                hasCode = hasCode, extraServicesRequest = extraServicesRequest
            )
            when (response) {
                is RepoSuccessResponse -> {
                    // The success body must carry non-null text; the !! throws otherwise and
                    // nothing is published.
                    textWithTashkeel.value = (response.body as TashkeelResponse).text!!
                }
                is RepoEmptyResponse -> {

                    if (response.error.code == 7000) {
                        toast(ctx.getString(R.string.another_device_msg), ctx)
                        logOut(ctx)
                    }
                }
                else ->
                    Log.d("tashkeelApi", "tashkeel: ")
            }
        }
    }

    fun rephrasing(rephrasingRequestObj: RephrasingRequestObj) {
        viewModelScope.launch {
            val response = documentDataSource.getRephrasing(rephrasingRequestObj)
            when (response) {
                is RepoSuccessResponse -> {
                    rephrasingRes.value = (response.body as RephrasingRes)
                }

                is RepoEmptyResponse -> {
                    if (response.error.code == 7000) {
                        toast(ctx.getString(R.string.another_device_msg), ctx)
                        logOut(ctx)
                    }
                }

                else ->
                    Log.d("tashkeelApi", "tashkeel: ")
            }
        }
    }

    /**
     * Fire-and-forget submit of the chosen rephrasing: success publishes nothing and only the 7000
     * logout case is handled.
     */
    fun pickRephrasing(rephrasingRequestObj: String) {
        viewModelScope.launch {
            val response = documentDataSource.putRephrasing(rephrasingRequestObj)
            when (response) {
                is RepoSuccessResponse -> {
                }
                is RepoEmptyResponse -> {
                    if (response.error.code == 7000) {
                        toast(ctx.getString(R.string.another_device_msg), ctx)
                        logOut(ctx)
                    }
                }

                else ->
                    Log.d("tashkeelApi", "tashkeel: ")
            }
        }
    }

    /**
     * Loads one document for the editor; the success branch does not touch loadingStatus, while
     * the other two branches clear it.
     */
    fun getDocDetails(docId: String) {
        viewModelScope.launch {
            val response = documentDataSource.getDocumentDetails(docId)
            when (response) {
                is RepoSuccessResponse -> {
                    // editorDocument is set before newDocumentName, so name observers fire after
                    // the document is already available.
                    editorDocument.value = (response.body as Document)
                    newDocumentName.value = (response.body as Document).name
                }
                is RepoEmptyResponse -> {
                    if (response.error.code == 7000) {
                        toast(ctx.getString(R.string.another_device_msg), ctx)
                        logOut(ctx)
                    }
                    // The empty-response and error branches clear loadingStatus.
                    loadingStatus.value = false
                }
                else -> {
                    // Only the error branch flags errorLoading; an empty response just clears
                    // loading.
                    errorLoading.value = true
                    loadingStatus.value = false
                }
            }
        }
    }

    /**
     * closeEditor defaults to false, so routine saves publish nothing on success; only a closing
     * save emits hasUpdated = true for the UI to react to.
     */
    fun upDateDoc(
        docId: String,
        content: String,
        closeEditor: Boolean = false
    ) {
        // The request is built on the caller's thread before the coroutine starts, capturing
        // content at call time.
        val request = UpDateDocReq(content = content)
        viewModelScope.launch {
            val response =
                documentDataSource.upDateDoc(
                    updateDocReq = request,
                    docID = docId
                )
            when (response) {
                is RepoSuccessResponse -> {
                    if (closeEditor) {
                        hasUpdated.value = true
                    }
                }
                is RepoEmptyResponse -> {
                    if (response.error.code == 7000) {
                        toast(ctx.getString(R.string.another_device_msg), ctx)
                        logOut(ctx)
                    }
                }
                else -> {
                    hasUpdated.value = false
                }
            }
        }
    }

    /**
     * Builds one merged token list from several checker sections. Precedence follows insertion
     * order: Term, Grammar, Phrasing, Spell, then Others. A later token is dropped when any token
     * already in the list has the same start_index.
     */
    fun getSpellChecker(docId: String, test: String) {
        val splitText = test
        val tokens = arrayListOf<FlaggedToken>()
        viewModelScope.launch {
            // isExpired blocks until HomeDataSource answers; a non-expired user gets
            // getSpellChecker, an expired one getFreeSpellChecker, both with the same text and
            // docId.
            val res = if (!isExpired()) {
                val request = UserCheckerRequest(text = splitText, docId = docId)
                documentDataSource.getSpellChecker(request)
            } else {
                val request =
                    UserCheckerRequest(text = splitText, docId = docId)
                documentDataSource.getFreeSpellChecker(request)
            }
            when (res) {
                is RepoSuccessResponse -> {
                    // Term suggestions are added first and with no de-duplication. Each becomes a
                    // FlaggedToken typed "Term" with one priority-0 suggestion whose text is the
                    // replacement and whose reason is the original word. For example, a term from
                    // 4 to 9 yields start_index 4, end_index 9.
                    if ((res.body as NewCheckerResponse).termSuggestions != null) {
                        (res.body as NewCheckerResponse).termSuggestions!!.forEach { term ->
                            tokens.add(
                                FlaggedToken(
                                    end_index = term!!.to,
                                    start_index = term.from,
                                    original_word = term.original,
                                    type = "Term",
                                    suggestions = listOf(
                                        Suggestion(
                                            priority = 0,
                                            text = term.replacement,
                                            reasons = listOf(term.original)
                                        )
                                    )
                                )
                            )
                        }
                    }
                    // grammarResponse and its results are asserted non-null here, unlike the
                    // spelling and other sections below, which use safe calls and are skipped when
                    // absent.
                    if ((res.body as NewCheckerResponse).grammarResponse!!.results!!.flagged_tokens != null) {
                        (res.body as NewCheckerResponse).grammarResponse!!.results!!.flagged_tokens!!.forEach { token ->
                            var isNew = true
                            // The type is overwritten on the response's own token before the
                            // duplicate check, so even dropped tokens end up typed "Grammar".
                            token!!.type = "Grammar"
                            // The check runs against the growing list, so duplicates inside the
                            // same source are dropped too. Example: Term at 4, then grammar tokens
                            // at 4 and 12 give one grammar token at 12; a phrasing token at 12 is
                            // then dropped as well.
                            tokens.forEach { freshedToken ->
                                if (token.start_index == freshedToken.start_index)
                                    isNew = false
                            }
                            if (isNew)
                                tokens.add(token)
                        }
                    }

                    // Phrasing tokens use the same start_index rule, so they survive only at
                    // positions no term or grammar token already holds.
                    if ((res.body as NewCheckerResponse).phrasingResponse!!.results!!.flagged_tokens != null) {
                        (res.body as NewCheckerResponse).phrasingResponse!!.results!!.flagged_tokens!!.forEach { token ->
                            var isNew = true
                            token!!.type = "Phrasing"
                            tokens.forEach { freshedToken ->
                                if (token.start_index == freshedToken.start_index)
                                    isNew = false
                            }
                            if (isNew)
                                tokens.add(token)
                        }

                    }

                    // Safe calls here let a missing spelling section skip this step instead of
                    // throwing.
                    if ((res.body as NewCheckerResponse).spellCheckResponse?.results?.flagged_tokens != null) {
                        (res.body as NewCheckerResponse).spellCheckResponse!!.results!!.flagged_tokens!!.forEach { token ->
                            var isNew = true
                            token!!.type = "Spell"
                            tokens.forEach { freshedToken ->
                                if (token.start_index == freshedToken.start_index)
                                    isNew = false
                            }
                            if (isNew)
                                tokens.add(token)
                        }
                    }

                    if ((res.body as NewCheckerResponse).otherSuggestions?.results?.flagged_tokens != null) {
                        (res.body as NewCheckerResponse).otherSuggestions!!.results?.flagged_tokens?.forEach { token ->
                            var isNew = true
                            // The type string comes from TokenFlagType.OTHERS rather than a
                            // literal, unlike the other sections.
                            token!!.type = TokenFlagType.OTHERS.type
                            tokens.forEach { freshedToken ->
                                if (token.start_index == freshedToken.start_index)
                                    isNew = false
                            }
                            if (isNew)
                                tokens.add(token)
                        }
                    }
                    val result = Results(tokens)
                    Gson().toJson(res.body)
                    // Published once, after every section is merged, so observers receive the
                    // complete list in one event.
                    results.value = result
                }
                is RepoEmptyResponse -> {
                    // errorLoading is raised for every empty response, before any code-specific
                    // handling.
                    errorLoading.value = true
                    if (res.error.code == 7000) {
                        toast(ctx.getString(R.string.another_device_msg), ctx)
                        logOut(ctx)
                    }
                    loadingStatus.value = false

                    // Codes 5001 to 5004 each show a limit message that embeds
                    // error.extras?.limit; 5001 and 5004 use nearly identical wording. Codes not
                    // listed add nothing beyond errorLoading and the cleared loading state.
                    when (res.error.code) {
                        5001 -> toast(
                            "عذرا، احرص ألّا يتجاوز عدد الكلمات عن " + res.error.extras?.limit + " كلمة في المستند الواحد.",
                            ctx
                        )
                        5002 -> toast(
                            "لقد تجاوزت الحد الأعلى من عدد المستندات المسموح لك تدقيقها خلال الشهر (" + res.error.extras?.limit + " مستند)",
                            ctx
                        )
                        5003 -> toast(
                            " قد تجاوزت الحد الأعلى من عدد الكلمات المسموح لك تدقيقها خلال الشهر (" + res.error.extras?.limit + " كلمة)",
                            ctx
                        )
                        5004 -> toast(
                            "عذرا، احرص ألّا يتجاوز عدد الكلمات عن " + res.error.extras?.limit + ". كلمة في المستند الواحد",
                            ctx
                        )
                        // Instead of a toast, 4001 raises accountExpired so the screen can handle
                        // the expired account itself.
                        4001 -> {
                            accountExpired.value = true
                        }
                    }
                }

                is RepoErrorResponse -> {
                    val jsonAdapter =
                        Moshi.Builder().build().adapter(LimitCodeObj::class.java)
                    val limitCodeObj = res.error.let { jsonAdapter.fromJson(it) }
                    // Besides parsing, the error branch only flags errorLoading and clears
                    // loadingStatus; no toast or logout happens here.
                    errorLoading.value = true
                    loadingStatus.value = false
                }
            }
        }
    }

    /**
     * Resolves HomeDataSource from Koin on each call and waits for isUserExpired through
     * runBlocking, so the calling thread is held until the answer returns.
     */
    private fun isExpired(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking {
            homeDataSource.isUserExpired()

        }
    }
    /**
     * Uses the same Koin lookup and runBlocking pattern as isExpired, returning
     * HomeDataSource.isTeasing.
     */
    private fun isTeasing(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking {
            homeDataSource.isTeasing()
        }
    }
}
