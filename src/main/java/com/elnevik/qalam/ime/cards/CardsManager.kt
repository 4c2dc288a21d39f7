/*
 * Fetches spell, grammar, phrasing, term and other flagged tokens for a text, merges them into one
 * list ordered by start position, and lets the keyboard select, correct, add to the dictionary or
 * ignore each token. getErrors moves the shared state from Loading to Success, Error, ShouldLogin
 * or ShouldSubscribe, and stores the merged list in _flag. The other actions read that list by
 * page index. correctWord commits a suggestion, shifts the offsets of later tokens, removes the
 * corrected token and selects the next one. addDictionary and ignoreWord remove a token once the
 * server accepts it. Requests run on ioScope, and list replacements run on the main dispatcher.
 */
package com.elnevik.qalam.ime.cards

import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elnevik.qalam.FlorisImeService
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.LimitCodeObj
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentViewModel
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.data.model.cards.AddDictionary
import com.elnevik.qalam.data.model.qalamsmartbar.TokenFlagType
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository
import com.elnevik.qalam.ime.clipboard.ClipboardManager.ClipboardHistory
import com.elnevik.qalam.ime.core.EditorInstance
import com.elnevik.qalam.ime.lifecycle.LifecycleInputMethodService
import com.elnevik.qalam.lib.util.AppUtils
import com.elnevik.qalam.models.FlaggedToken
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.Results
import com.elnevik.qalam.models.Suggestion
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.squareup.moshi.Moshi
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

class CardsManager(context: Context, val myRepository: QalamSmartbarRepository) :
    ClipboardManager.OnPrimaryClipChangedListener,
    Closeable {
    /**
     * Set through setService; while it is null, correctWord measures the selection as 0 and
     * selectItem selects nothing.
     */
    var inputService: LifecycleInputMethodService? = null
    /**
     * Read once when the manager is built, so every later commit goes to the editor instance that
     * was active at that moment.
     */
    val activeEditorInstance: EditorInstance? =
        FlorisImeService.activeEditorInstance()
    /**
     * A SupervisorJob with no dispatcher: plain launches run on Dispatchers.Default, and a failed
     * child does not cancel its siblings.
     */
    private val ioScope = CoroutineScope(SupervisorJob())
    val applicationScope = CoroutineScope(SupervisorJob())

    private val _history =
        MutableLiveData<ClipboardHistory>(ClipboardHistory.empty)
    val history: LiveData<ClipboardHistory> get() = _history

    private var newCheckerResponse: MutableLiveData<NewCheckerResponse?> =
        MutableLiveData(null)

    var newCheckerResponseState: LiveData<NewCheckerResponse?> = newCheckerResponse

    private val _results = MutableLiveData<Results?>(null)

    var results: LiveData<Results?> = _results

    var flaggedToken: SnapshotStateList<String> = mutableStateListOf()

    private val _flag = MutableLiveData<List<FlaggedToken>?>(null)

    var flag: LiveData<List<FlaggedToken>?> = _flag

    var size: MutableLiveData<String> = MutableLiveData("")

    var empty: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Once a 4001 code sets this to true, every later getErrors call stops at ShouldSubscribe
     * without sending a request. Nothing in this class sets it back to false.
     */
    private val _shouldSubscribe = MutableStateFlow(false)
    val shouldSubscribe: StateFlow<Boolean> = _shouldSubscribe.asStateFlow()


    /**
     * Success carries the current token list. Each removal publishes a new Success with a fresh
     * list, so observers see the count change.
     */
    sealed class CardsState {
        object Loading : CardsState()
        data class Success(val flaggedTokens: List<FlaggedToken>) : CardsState()
        object Error : CardsState()
        object ShouldSubscribe : CardsState()
        object ShouldLogin : CardsState()
    }

    private val mutableState = MutableStateFlow<CardsState>(CardsState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * Resolved lazily from Koin on first use. isLogin reads the stored token through it.
     */
    val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()

    fun setService(service: LifecycleInputMethodService) {
        inputService = service
    }

    /**
     * Sends the token's original word to the dictionary endpoint and removes the token on success
     * or on code 5010. A null list sends an empty word.
     */
    fun addDictionary(page: Int, ctx: Context) {
        val words = ArrayList<String>()
        // Read on the caller's thread before the request. The page must be a valid index, because
        // an out-of-range page throws here to the caller.
        val token = _flag.value?.get(page)
        words.add(token?.original_word ?: "")

        val dictionary = AddDictionary(words)
        Log.i("Dev42", "add ${dictionary.words}")
        ioScope.launch {
            try {
                // RepoResponse.create sorts the raw response into success, empty and error shapes.
                val result = RepoResponse.create(myRepository.addDictionary(dictionary))
                Log.i("Dev42", "add $result")
                when (result) {
                    is RepoSuccessResponse -> {
                        deleteToken(token)
                    }
                    is RepoEmptyResponse -> {
                        // A 400 answer carries the code here; 5010: the word is already there
                        if (result.error.code == 5010)
                            deleteToken(token)
                    }
                    is RepoErrorResponse -> {
                        // The error body is parsed as JSON with an integer "code". A body without
                        // one throws here, and the catch below only logs it.
                        val jObjError = JSONObject(result.error)
                        // Code 5010: the word is already in the dictionary
                        if (jObjError.getInt("code") == 5010)
                            deleteToken(token)
                        else
                            ctx.getString(R.string.error_general).toast(ctx)

                    }
                }
            } catch (e: Exception) {
                // On any failure the token stays in the list.
                Log.i("Dev42", "add ${e.message} ${e.cause}")
            }
        }
    }

    /**
     * Asks the server to ignore the token's word for this device's UUID. Only a success removes
     * the token; an empty answer leaves it as it is.
     */
    fun ignoreWord(page: Int, ctx: Context) {
        val words = ArrayList<String>()
        val token = _flag.value?.get(page)
        words.add(token?.original_word ?: "")

        val dictionary = AddDictionary(words)
        val uuid = AppUtils.getUUID()
        ioScope.launch {
            try {
                Log.i("ignoreWord", "Send request")
                val result = RepoResponse.create(myRepository.ignoreWord(uuid, dictionary))
                Log.i("ignoreWord", "result")
                when (result) {
                    is RepoSuccessResponse -> {
                        Log.i("ignoreWord", "RepoSuccessResponse")
                        deleteToken(token)
                    }
                    is RepoEmptyResponse -> {
                        Log.i("ignoreWord", "RepoEmptyResponse")
                    }
                    is RepoErrorResponse -> {
                        Log.i("ignoreWord", "RepoErrorResponse")
                        ctx.getString(R.string.error_general).toast(ctx)
                    }
                }
            } catch (e: Exception) {
                Log.i("ignoreWord", "$e")
            }
        }
    }

    /**
     * The position is applied when the main-thread task runs, not when it is queued, and nothing
     * happens if no list is loaded.
     */
    fun deleteItem(position: Int) {
        ioScope.launch(Dispatchers.Main) {
            if (_flag.value != null) removeAt(position)
        }
    }

    /** The token's index is looked up when the removal runs, after any earlier removal. */
    private fun deleteToken(token: FlaggedToken?) {
        ioScope.launch(Dispatchers.Main) {
            // Matches by reference, so only this exact object is removed. If a newer getErrors
            // result replaced the list, or the token is already gone, the index is -1 and nothing
            // changes.
            val index = _flag.value?.indexOfFirst { it === token } ?: -1
            if (index != -1) removeAt(index)
        }
    }

    /** A new list without the item, so that the count and the pages both follow it. */
    private fun removeAt(position: Int) {
        // Callers ensure the list is non-null and the index is in range. Copying the list means
        // LiveData and state observers both receive a new instance.
        val tokens = _flag.value!!.toMutableList()
        tokens.removeAt(position)
        _flag.value = tokens
        mutableState.value = CardsState.Success(tokens)
    }

    /**
     * Replaces the selected token text with the suggestion and keeps later token offsets in step.
     * Example: a term "abc" (3 selected) becomes "abcd " (4 + 1 for the space), giving a
     * difference of 2, so the next token at 10..12 moves to 12..14.
     */
    fun correctWord(suggestion: Suggestion?, page: Int, isTerm: Boolean) {
        // The selection is the range selectItem set earlier; without a service or a selection this
        // is 0.
        var editorSelection = inputService?.currentInputConnection?.getSelectedText(0)?.length ?: 0
        val suggestionLength = suggestion?.text?.length ?: 0
        Log.i("CardsManager", "wrong Word '${inputService?.currentInputConnection?.getSelectedText(0)}'")
        Log.i("CardsManager", "correct Word '${suggestion?.text}'")
        // Terms are committed with a trailing space
        var difference = suggestionLength - editorSelection
        if (isTerm)
            difference += 1
        if (difference != 0) {
            Log.i("CardsManager", "wrong Word '${inputService?.currentInputConnection?.getSelectedText(0)}'")
            Log.i("CardsManager", "correct Word '${suggestion?.text}'")
            Log.i("CardsManager", "difference '$difference'")
            // Shift the positions of the following tokens by the length change
            var i = page + 1
            // Only tokens after the page are shifted, because the list is sorted by start_index.
            // They are changed in place, so observers get no new list until deleteItem runs.
            while (i < _flag.value!!.size) {
                val beforeCorrect = _flag.value!![i].start_index.toString()
                _flag.value!![i].start_index = _flag.value!![i].start_index!! + difference
                _flag.value!![i].end_index = _flag.value!![i].end_index!! + difference
                Log.i(
                    "CardsManager",
                    "item $i old start index -> $beforeCorrect new start index -> ${_flag.value!![i].start_index} "
                )
                i += 1
            }
        }
        // A non-null text is committed over the current selection; a null suggestion that is not a
        // term commits an empty string.
        activeEditorInstance?.commitCompletion(if (isTerm) "${suggestion?.text} " else suggestion?.text ?: "")
        deleteItem(page)

        // Both tasks are queued on the main dispatcher in order, so this runs after the removal.
        // The page then points at the token that followed the corrected one.
        ioScope.launch(Dispatchers.Main) {
            if (_flag.value?.size!! > page) {
                selectItem(page)
            }
        }
    }

    /**
     * Blocks the calling thread until the stored expiry flag is read.
     */
    fun isExpired(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking {
            homeDataSource.isUserExpired()
        }

    }

    /**
     * Logged in means a stored token that is non-null and non-empty. This read also blocks the
     * caller.
     */
    fun isLogin(): Boolean {
        return !runBlocking { loginDataSource.getToken() }.isNullOrEmpty()
    }


    /**
     * Clears the previous results and moves to Loading. It checks login first and the subscribe
     * flag second, then requests the checker off the caller's thread.
     */
    fun getErrors(text: String, ctx: Context) {
        try {
            // postValue applies later on the main thread, while the state below changes at once.
            _results.postValue(null)
            _flag.postValue(null)
            mutableState.value = CardsState.Loading

            val flags = ArrayList<FlaggedToken>()
            if (!isLogin()) {
                mutableState.value = CardsState.ShouldLogin
                return
            }
            if (_shouldSubscribe.value) {
                mutableState.value = CardsState.ShouldSubscribe
                return
            }
            ioScope.launch {
                try {
                    val request = UserCheckerRequest(
                        AppUtils.getUUID(),
                        text
                    )
                    // The paid endpoint is used only when the user is logged in and not expired.
                    // Logged-out users returned above, so the free endpoint in practice serves
                    // expired users.
                    val response = when {
                        (isLogin()) && !isExpired() -> myRepository.getSpellCheckerResults(request)
                        else -> myRepository.getFreeSpellCheckerResults(request)
                    }
                    when (val result = RepoResponse.create(response)) {
                        is RepoSuccessResponse -> {
                            val userCheckerResponse = result.body as NewCheckerResponse

                            Log.e("DEVLOG", "$userCheckerResponse")
                            // Term suggestions are added first, each wrapped as a token with one
                            // Suggestion, so they win any clash on start position.
                            userCheckerResponse.termSuggestions?.forEach {
                                it?.let {
                                    val suggestion =
                                        Suggestion(0, listOf(it.original), it.replacement)
                                    val f = FlaggedToken(
                                        it.to, it.original,
                                        it.from, listOf(suggestion), "Term"
                                    )
                                    flags.add(f)
                                }
                            }
                            // A token is dropped when its start_index equals that of any token
                            // already collected. The order of precedence is Term, Spell, Grammar,
                            // Phrasing, then others. Example: a term and a spell token both at 5
                            // keep only the term.
                            userCheckerResponse.spellCheckResponse?.results?.flagged_tokens?.forEach {
                                Log.e(
                                    "CardsManager",
                                    it?.original_word.toString() + " start index ${it?.start_index} end index ${it?.end_index}"
                                )
                                it!!.type = "Spell"
                                var flaged = true
                                flags.forEach { f ->
                                    if (it.start_index == f.start_index)
                                        flaged = false
                                }
                                if (flaged)
                                    flags.add(it)
                            }

                            // The grammar, phrasing and other sections are dereferenced with !!. A
                            // response missing any of them throws, and the catch below turns that
                            // into the Error state.
                            userCheckerResponse.grammarResponse!!.results!!.flagged_tokens?.forEach {
                                it!!.type = "Grammar"
                                var flaged = true
                                flags.forEach { f ->
                                    if (it.start_index == f.start_index)
                                        flaged = false
                                }
                                if (flaged)
                                    flags.add(it)
                            }
                            userCheckerResponse.phrasingResponse!!.results!!.flagged_tokens?.forEach {
                                it!!.type = "Phrasing"
                                var flaged = true
                                flags.forEach { f ->
                                    if (it.start_index == f.start_index)
                                        flaged = false
                                }
                                if (flaged)
                                    flags.add(it)
                            }
                            userCheckerResponse.otherSuggestions!!.results!!.flagged_tokens?.forEach {
                                it!!.type = TokenFlagType.OTHERS.type
                                var flaged = true
                                flags.forEach { f ->
                                    if (it.start_index == f.start_index)
                                        flaged = false
                                }
                                if (flaged)
                                    flags.add(it)
                            }

                            if (flags.size > 1) {
                                flags.sortBy {
                                    it.start_index
                                }
                            }
                            // The Login or Subscribe card has -1 offsets and is appended after
                            // sorting, so it is always last. It is added only when at least one
                            // real token was found.
                            if (flags.size > 0) {
                                if (isLogin() == false)
                                    flags.add(FlaggedToken(-1,"",-1,null,"Login"))
                                else if (isExpired())
                                    flags.add(FlaggedToken(-1,"",-1,null,"Subscribe"))
                            }
                            // Set on Main before the state below, as the pager drawn from the state
                            // selects from this list.
                            withContext(Dispatchers.Main) { _flag.value = flags }
                            _results.postValue(Results(flags))

                            mutableState.value = CardsState.Success(flags)
                        }
                        is RepoEmptyResponse -> {
                            Log.e("DEVLOG", "RepoEmptyResponse")
                            mutableState.value = CardsState.Loading
                            when (result.error.code) {
                                7000 -> {
                                    val malysiaMgs =
                                        ctx.getString(R.string.another_device_msg)
                                    malysiaMgs.toast(ctx)
                                    logOut()
                                }
                            }
                            when(result.error.code){
                                4001 -> {
                                    _shouldSubscribe.value = true
                                    mutableState.value = CardsState.ShouldSubscribe
                                }
                                else -> mutableState.value = CardsState.Error
                            }
                        }
                        is RepoErrorResponse -> {
                            Log.e("DEVLOG", "RepoErrorResponse")
                            // Parses the error body with Moshi. If the JSON yields null, the !!
                            // below throws and the catch sets Error.
                            val errorObj = Moshi.Builder().build().adapter(LimitCodeObj::class.java)
                                .fromJson(result.error)

                            Log.e("DEVLOG", errorObj!!.code.toString())
                            when (errorObj.code) {
                                4001 -> {
                                    _shouldSubscribe.value = true
                                    mutableState.value = CardsState.ShouldSubscribe
                                }
                                else -> mutableState.value = CardsState.Error
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The token list stays null, as cleared at the start of the call.
                    Log.e("DEVLOG", "$e")
                    mutableState.value = CardsState.Error
                }
            }

        } catch (e: Exception) {
            // Catches only the synchronous part; failures inside the launched request are handled
            // by the inner catch.
            Log.e("DEVLOG", "$e")
        }
    }

    override fun onPrimaryClipChanged() {
        TODO("Not yet implemented")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    /**
     * Selects the token's text in the editor and returns true only when a selection was requested.
     * Example: a token at 4..6 selects 4..7, or 4..6 if it is a term. An index of -1 or a position
     * past the end returns false.
     */
    fun selectItem(position: Int): Boolean {
        if (position != -1) {

            if (position < _flag.value?.size!!) {
                val from = _flag.value?.get(position)?.start_index
                // Terms are selected without the character after them
                val to = if (_flag.value?.get(position)?.type?.equals(TokenFlagType.TERM.type) == true)
                    _flag.value?.get(position)?.end_index
                else
                    _flag.value?.get(position)?.end_index?.plus(1)
                if (from != null && to != null) {
                    inputService?.currentInputConnection?.setSelection(from, to)
                    return true
                }

            }
        }
        return false
    }

    /**
     * Runs three blocking steps in order: clear the login, delete the saved payment, then mark the
     * user as expired. It blocks whatever thread calls it, which is an ioScope worker when reached
     * from getErrors.
     */
    @Throws(InterruptedException::class)
    fun logOut() {
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        val paymentViewModel: PaymentViewModel by KoinJavaComponent.getKoin().inject()
        runBlocking {
            loginDataSource.logOut()
        }
        runBlocking {
            paymentViewModel.deleteSavedPayment()
        }
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        runBlocking {
            homeDataSource.setUserExpired(true)
        }
    }
}
