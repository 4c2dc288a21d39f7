/*
 * Sends text to the repository for spell checking or tashkeel in background coroutines and
 * publishes the results as observable state. getSpellCheckerResults stores the whole response in a
 * StateFlow, appends the flagged words from four response sections to a snapshot list, and writes
 * their count into size. getTashkeelResults writes the returned text into word. Empty or error
 * responses and thrown exceptions leave all state unchanged.
 */
package com.elnevik.qalam.ime.text.qalamsmartbar

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.ExtraServicesRequest
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.TashkeelResponse
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QalamViewModel(var myRepository: QalamSmartbarRepository) {

    private var newCheckerResponse: MutableStateFlow<NewCheckerResponse?> = MutableStateFlow(null)
    /**
     * Read-only view of the same flow, so collectors receive each body that getSpellCheckerResults
     * stores.
     */
    var newCheckerResponseState: StateFlow<NewCheckerResponse?> = newCheckerResponse
    /**
     * Only appended to in this class, so words from successive spell-check calls accumulate here.
     */
    val flaggedToken: SnapshotStateList<String> = mutableStateListOf<String>()
    /**
     * Holds only the last successful call's count as a decimal string: for example, two term
     * suggestions and one grammar token give "3".
     */
    var size: MutableState<String> = mutableStateOf("")
    var word: MutableState<String> = mutableStateOf("")


    fun getSpellCheckerResults(docId: String, text: String) {
        Log.i("DevTEST", "")
        // Each call creates a fresh scope that is not tied to any lifecycle and returns at once,
        // so results arrive later.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (val response = RepoResponse.create(response = myRepository.getSpellCheckerResults(
                    UserCheckerRequest(docId, text)))) {
                    is RepoSuccessResponse -> {
                        // If the body has another type, the ClassCastException is caught below and
                        // no state changes.
                        val body = response.body as NewCheckerResponse
                        var count = 0
                        // The body is published before the loops run, so a collector may see it
                        // before flaggedToken and size are updated.
                        newCheckerResponse.value = body
                        // orEmpty makes a null list iterate zero times, and null entries are
                        // skipped without being counted.
                        for (item in body.termSuggestions.orEmpty()){
                            if (item != null){
                                count++
                                flaggedToken.add("${item.replacement}")
                            }
                        }
                        // The safe calls turn a missing response, results or token list into an
                        // empty loop.
                        for (item in body.grammarResponse?.results?.flagged_tokens.orEmpty()){
                            if (item != null){
                                count++
                                flaggedToken.add("${item.original_word}")
                            }
                        }
                        for (item in body.phrasingResponse?.results?.flagged_tokens.orEmpty()){
                            if (item != null){
                                count++
                                flaggedToken.add("${item.original_word}")
                            }
                        }
                        for (item in body.spellCheckResponse?.results?.flagged_tokens.orEmpty()){
                            if (item != null){
                                count++
                                flaggedToken.add("${item.original_word}")
                            }
                        }
                        // Written only after all four loops, so it counts items from this response
                        // alone.
                        size.value = count.toString()
                    }
                    is RepoEmptyResponse -> {
                        /*do nothing*/
                    }
                    is RepoErrorResponse -> {
                        /*do nothing*/
                    }
                }
            } catch (exception: Exception) {
                // Failures are ignored.
            }
        }
    }

    fun getTashkeelResults(docId: String, text: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (val response = RepoResponse.create(response = myRepository.getTashkeelResults(
                    ExtraServicesRequest(docId, text)))) {
                    is RepoSuccessResponse -> {
                        val body = response.body as TashkeelResponse
                        // Overwrites the previous result, and is reached only on a successful
                        // response.
                        word.value = body.text.toString()
                    }
                    is RepoEmptyResponse -> {
                        /*do nothing*/
                    }
                    is RepoErrorResponse -> {
                        /*do nothing*/
                    }
                }
            } catch (exception: Exception) {
                // Failures are ignored.
            }
        }
    }
}
