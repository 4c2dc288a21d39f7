/*
 * Sends the text to the repository's tashkeel service and commits the returned text into the
 * active editor. The network call runs in the caller's suspend context. The result is then handled
 * in a coroutine launched on the main dispatcher of the passed scope. manager.isLoading is set
 * true before the call, and each of the three response branches sets it back to false.
 */
package com.elnevik.qalam.ime.keyboard

import android.util.Log
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.ExtraServicesRequest
import com.elnevik.qalam.data.model.qalamsmartbar.tashkeel.TashkeelResponse
import com.elnevik.qalam.lib.ext.getCurrentTime
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TashkeelRequest(
    private val uuid: String,
    private val text: String,
    private val manager: KeyboardManager,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Log.i("DevTest launch scope called", getCurrentTime(System.currentTimeMillis()))
        val request = ExtraServicesRequest(uuid, text)
        Log.i("DevTest network called", getCurrentTime(System.currentTimeMillis()))
        // This is set before the suspend call, so the flag is already true while the request is
        // pending.
        manager.isLoading = true

        val response = RepoResponse.create(manager.myRepository.getTashkeelResults(request))

        Log.i("DevTest network done called", getCurrentTime(System.currentTimeMillis()))
        // The editor and the flag are only touched on Main. The launched job is not awaited, so
        // invoke returns before this block runs.
        scope.launch(Dispatchers.Main) {
            Log.i("DevTest launch main called", getCurrentTime(System.currentTimeMillis()))
            when (response) {
                is RepoSuccessResponse<TashkeelResponse> -> {
                    Log.i(
                        "DevTest updated text success",
                        getCurrentTime(System.currentTimeMillis())
                    )
                    // Because of ?., nothing is committed when there is no active editor, but
                    // isLoading is still cleared on the next line.
                    manager.activeEditorInstance?.commitCompletion(response.body.text.toString())
                    manager.isLoading = false
                    Log.i(
                        "DevTest selected text commited",
                        getCurrentTime(System.currentTimeMillis())
                    )
                }
                is RepoErrorResponse -> manager.isLoading = false
                is RepoEmptyResponse -> manager.isLoading = false
            }
        }
    }

}
