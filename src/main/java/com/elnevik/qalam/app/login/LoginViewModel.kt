/*
 * Runs the login-related requests for the UI. Each public method logs, then launches a coroutine
 * in viewModelScope that calls one injected use case and stores the result in a Compose state
 * property. It reports the outcome through two StateFlows: after a successful email login, the
 * chosen navigation goes to loginStateFlow, while success and error texts go to msgStateFlow,
 * tagged with the request name. Exceptions are caught and turned into messages rather than
 * rethrown. The three methods launch independently, so the shared message flow holds whichever
 * request finished last.
 */
package com.elnevik.qalam.app.login

import android.util.Log

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnevik.qalam.data.model.login.LoginResponse
import com.elnevik.qalam.data.model.login.SubscriptionStatusModel
import com.elnevik.qalam.domain.usecases.DoEmailLoginUseCase
import com.elnevik.qalam.domain.usecases.GetAppConfigUseCase
import com.elnevik.qalam.domain.usecases.GetRefreshTokensUseCase
import com.elnevik.qalam.domain.usecases.GetUserInitInfoUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private const val TAG = "LoginViewModel"

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val doEmailLoginUseCase: DoEmailLoginUseCase,
    private val getUserInitInfoUseCase: GetUserInitInfoUseCase,
    private val getRefreshTokensUseCase: GetRefreshTokensUseCase,
    private val appConfigUseCase: GetAppConfigUseCase,
) : ViewModel() {

    //data
    var loginResponse by mutableStateOf<LoginResponse?>(null)
    /**
     * These are Compose state, so composables reading them recompose when a request assigns them;
     * each stays null until its request returns a value.
     */
    var subscriptionStatusModel by mutableStateOf<SubscriptionStatusModel?>(null)
    var refreshTokenResponse by mutableStateOf<String?>(null)

    //State
    sealed class LoginAction {
        object NavToSetUpPage : LoginAction()
        object NavToSettingsHomePage : LoginAction()
    }

    //State flows
    private val loginMutableStateFlow: MutableStateFlow<LoginAction?> = MutableStateFlow(null)
    /**
     * Starts as null, so no navigation happens before a login succeeds; because StateFlow skips
     * equal values, assigning the same object twice emits only once.
     */
    val loginStateFlow: StateFlow<LoginAction?> = loginMutableStateFlow

    /**
     * Starts as an empty string, not null, so collectors first see "". An identical message set
     * twice in a row, such as "Success [LOGIN]", is not emitted again.
     */
    private val msgMutableStateFlow: MutableStateFlow<String?> = MutableStateFlow("")
    val msgStateFlow: StateFlow<String?> = msgMutableStateFlow

    //functions
    fun doLogin(email: String, password: String) {
        Log.i(TAG, "start login request")

        viewModelScope.launch {
            try {
                // The result is stored before the null check, so observers of loginResponse also
                // see null when the login yields nothing.
                loginResponse = doEmailLoginUseCase.doEmailLogin(email, password, true)

                if (loginResponse == null) {
                    msgMutableStateFlow.value = "Something unexpected happens [LOGIN]"
                    return@launch
                }

                // When the IME is not yet set up, the user goes to the set-up page; otherwise to
                // the settings home page.
                if (!appConfigUseCase.isImeSetUp())
                    loginMutableStateFlow.value = LoginAction.NavToSetUpPage
                else
                    loginMutableStateFlow.value = LoginAction.NavToSettingsHomePage

            } catch (e: Exception) {
                // The request tag is appended to the exception message: "timeout" becomes
                // "timeout[LOGIN]", and a null message gives "null[LOGIN]".
                msgMutableStateFlow.value = "${e.message}[LOGIN]"
            }
        }
        // This runs as soon as launch returns, before the request finishes, so "end" does not mean
        // completed; the same holds for the other two methods.
        Log.i(TAG, "end login request")
    }

    fun getUserInitInfo() {
        Log.i(TAG, "start user init request")

        viewModelScope.launch {
            try {
                subscriptionStatusModel = getUserInitInfoUseCase.getUserInitInfo()

                if (subscriptionStatusModel == null) {
                    msgMutableStateFlow.value = "Something unexpected happens [USER INIT]"
                    return@launch
                }

                msgMutableStateFlow.value = "Success [LOGIN]"
            } catch (e: Exception) {
                msgMutableStateFlow.value = "${e.message}[USER INIT]"
            }
        }

        Log.i(TAG, "end user init request")
    }

    fun refreshToken() {
        Log.i(TAG, "start refresh token request")

        viewModelScope.launch {
            try {
                refreshTokenResponse = getRefreshTokensUseCase.getRefreshToken()
                if (refreshTokenResponse == null) {
                    msgMutableStateFlow.value =
                        "Something unexpected happens [REFRESH TOKEN]"
                    return@launch
                }

                msgMutableStateFlow.value = "Success [LOGIN]"
            } catch (e: Exception) {
                msgMutableStateFlow.value = "${e.message}[REFRESH TOKEN]"
            }
        }

        Log.i(TAG, "end refresh token request")
    }

}
