/*
 * Sends the text to the repository's tawtheeq service and hands the returned suggestions to the
 * keyboard manager. The request runs in the caller's suspend context. The result is then handled
 * in a coroutine launched on Main in the given scope, and invoke does not wait for it.
 */
package com.elnevik.qalam.ime.keyboard

import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.ExtraServicesRequest
import com.elnevik.qalam.data.model.qalamsmartbar.tawtheeq.TawtheeqResponse
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TawtheeqRequest(
    private val uuid: String,
    private val text: String,
    private val manager: KeyboardManager
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val request = ExtraServicesRequest(uuid, text)
        // tawtheeq
        val response = RepoResponse.create(manager.myRepository.getTawtheeqResults(request))

        scope.launch(Dispatchers.Main) {
            // Error and empty responses are ignored, so the manager receives no suggestions and no
            // state is changed.
            when (response) {
                is RepoSuccessResponse<TawtheeqResponse> -> {
                    manager.handleTawtheqSuggestionResults(response.body.suggestions)
                }
                is RepoErrorResponse -> {
                }
                is RepoEmptyResponse -> {
                }
            }
        }
    }

}
