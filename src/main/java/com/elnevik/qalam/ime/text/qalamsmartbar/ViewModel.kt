/*
 * Lifecycle-aware view model that sends a spell-check request through an injected repository. The
 * request runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.elnevik.qalam.ime.text.qalamsmartbar

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModel @Inject constructor() : androidx.lifecycle.ViewModel() {
    /**
     * Field-injected, so it must be set before getSpellCheckerResults runs. Otherwise the lateinit
     * access throws inside the coroutine, and the catch below swallows it.
     */
    @Inject
    lateinit var myRepository: QalamSmartbarRepository
    /**
     * Compose state that starts as null, so composables reading it recompose whenever it is
     * assigned.
     */
    var newCheckerResponse: NewCheckerResponse? by mutableStateOf(null)
    fun getSpellCheckerResults(docId: String, text: String) {

        Log.i("DevTEST","")
        // The request runs on the IO dispatcher in viewModelScope and does not block the calling
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            // This child coroutine inherits the IO dispatcher and is cancelled along with
            // viewModelScope.
            launch {
                try {
                    when (val response = RepoResponse.create(response = myRepository.getSpellCheckerResults(UserCheckerRequest(docId, text)))) {
                        is RepoSuccessResponse -> {
                            // A body of another type throws ClassCastException, which the catch
                            // below absorbs.
                            val body = response.body as NewCheckerResponse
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
}
