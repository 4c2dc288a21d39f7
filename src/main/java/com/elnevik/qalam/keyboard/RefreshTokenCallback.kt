/*
 * Handles the reply to a token-refresh request made for the keyboard service. A successful reply
 * with a body is passed to saveRefreshToken, its id_token is saved, and the pending spell-check
 * request is sent again through the service. An error reply instead passes the Koin-provided
 * LoginViewModel to loginViewModelAction.
 */
package com.elnevik.qalam.keyboard

import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.keyBoardApp.data.login.RefreshTokeResponse
import com.elnevik.qalam.keyBoardApp.ui.login.LoginViewModel
import com.elnevik.qalam.models.SpellCheckerRequest
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RefreshTokenCallback(
    private val service: QalamArabicInputMethodService,
    private val loginDataSource: Lazy<LoginDataSource>,
    private val spellCheckerRequest: SpellCheckerRequest
) : Callback<RefreshTokeResponse> {
    override fun onResponse(
        call: Call<RefreshTokeResponse>,
        response: Response<RefreshTokeResponse>
    ) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                runBlocking {
                    saveRefreshToken(this@RefreshTokenCallback, body)
                }
            }
        } else {
            runBlocking {
                // The view model is resolved lazily from Koin, so it is created only on this error
                // path.
                val mLoginViewModel by KoinJavaComponent.getKoin().inject<LoginViewModel>()
                runBlocking {
                    loginViewModelAction(mLoginViewModel, null)
                }
            }
        }

        val idToken = response.body()?.id_token
        if (response.isSuccessful && idToken != null) {
            runBlocking {
                // Saves the new id_token before the spell check is sent again.
                loginDataSource.value.saveToken(idToken)
            }
        }
        // Only a successful refresh resends the request, so an error reply leaves the spell check
        // unsent.
        if (response.isSuccessful) service.getSpellChecker(spellCheckerRequest)
    }

    override fun onFailure(call: Call<RefreshTokeResponse>, t: Throwable) {

    }

}
