/*
 * Handles sign-in for the login screen. Email and password are checked locally and then sent
 * through LoginDataSource; a social token is sent along with its channel name. Each request runs
 * in viewModelScope, sets loadingStatus while waiting and passes the LoginResponse to
 * loginLiveEvent for the screen to act on. getSubscriptionStatus fetches the account status into
 * subscriptionLiveEvent and may log registration events to Firebase Analytics and the Facebook
 * logger. validator carries field errors, and isLoggedOut, loadingStatus and onEmptyScreen come
 * from BaseViewModel.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.login

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginRequest
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginResponse
import com.elnevik.qalam.app.keyBoardApp.data.login.SocialLoginRequest
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginDataSource: LoginDataSource, private val ctx: Application
) : BaseViewModel(ctx) {

    val appPrefs: AppPrefs by florisPreferenceModel()
    /**
     * Gets CLEAR_ALL with an empty message first, then one pair for each blank field. Because this
     * is LiveData, an inactive observer may see only the last value, such as the password error
     * when both fields are blank.
     */
    val validator = MutableLiveData<Pair<ValidationFields, String>>()
    /**
     * LiveEvent hands each value to observers once, so a re-created screen does not act on the
     * same login again.
     */
    var loginLiveEvent: LiveEvent<LoginResponse> = LiveEvent()
    var subscriptionLiveEvent: LiveEvent<SubscriptionStatusModel> = LiveEvent()

    /**
     * CLEAR_ALL tells the screen to drop errors left from an earlier attempt.
     */
    enum class ValidationFields {
        FIELD_EMAIL, FIELD_PASSWORD, CLEAR_ALL
    }

    /**
     * Both checks run even when the first one fails, so each blank field gets its own message. The
     * request is sent only when neither field is blank. Blank includes whitespace only, so "  "
     * fails.
     */
    fun loginValidator(eMail: String, password: String) {
        validator.value = Pair(ValidationFields.CLEAR_ALL, "")
        var validationPass = true

        if (eMail.isBlank()) {
            validationPass = false
            validator.value = Pair(ValidationFields.FIELD_EMAIL, ctx.getString(R.string.empty_email_msg))
        }

        if (password.isBlank()) {
            validationPass = false
            validator.value = Pair(ValidationFields.FIELD_PASSWORD, ctx.getString(R.string.password_empty_msg))
        }

        if (validationPass) {
            doLogin(eMail, password)
        }
    }

    fun getSubscriptionStatus() {
        // Set before the coroutine starts. Every answer clears it.
        loadingStatus.value = true
        viewModelScope.launch {
            when (val response = loginDataSource.getInit()) {
                is RepoEmptyResponse -> {
                    loadingStatus.value = false

                    // 7000 means the session is no longer valid
                    if (response.error.code == 7000) {
                        logOut(ctx)
                    } else {
                        "\u062d\u062f\u062b \u062e\u0637\u0627 \u0645\u0627".toast(ctx)
                    }
                }
                is RepoSuccessResponse<SubscriptionStatusModel> -> {

                    // When newSignUp is true, registration is logged once to Firebase Analytics
                    // and twice to the Facebook logger, under its own name and under the standard
                    // completion event.
                    response.body!!.newSignUp!!.let {
                        if (it) {
                            val bundle = Bundle()
                            bundle.putString("app_userRegister", "app_userRegister")
                            FirebaseAnalytics.getInstance(ctx)
                                    .logEvent("app_userRegister", bundle)

                            val logger = AppEventsLogger.newLogger(ctx)
                            logger.logEvent("app_userRegister")
                            logger.logEvent("fb_mobile_complete_registration")
                        }
                    }
                    // Observers get the status only after any registration events have been
                    // logged.
                    subscriptionLiveEvent.value = response.body!!
                    loadingStatus.value = false
                }
                else -> {
                    Log.e("e", "")
                    loadingStatus.value = false
                    "\u062d\u062f\u062b \u062e\u0637\u0627 \u0645\u0627".toast(ctx)
                }
            }
        }
    }

    private fun doLogin(eMail: String, password: String) {
        viewModelScope.launch {
            loadingStatus.value = true
            val emailValidated = eMail.replace(Regex("\\s"), "")
            val loginRequest = LoginRequest(username = emailValidated, password = password)

            loginDataSource.eMailLogin(loginRequest).let { repoResponse ->
                when (repoResponse) {
                    is RepoSuccessResponse -> {
                        (repoResponse.body as LoginResponse).let {
                            // An account is stored only when there is no challengeName. It is
                            // stored before observers get the response, so the status call that
                            // follows carries the token.
                            if (it.challengeName == null){
                                loginDataSource.addAccount(it)
                            }
                        }
                        // Observers get the response whether or not a challengeName is set, so the
                        // screen decides how to handle a challenge.
                        loginLiveEvent.value = repoResponse.body!!
                        loadingStatus.value = false
                        // Reset here so that BaseViewModel state no longer reports a logged-out
                        // user once a login succeeds.
                        isLoggedOut.value = false
                        (repoResponse.body as LoginResponse).refreshToken?.let {
                            appPrefs.userAuth.refreshToken.set(it)
                        }
                    }
                    is RepoEmptyResponse -> {
                        onEmptyScreen()
                        loadingStatus.value = false
                        // Only code 4000 shows a message. Other empty-response codes show just the
                        // empty screen.
                        when (repoResponse.error.code) {
                            4000 -> ctx.getString(R.string.invalid_user).toast(ctx)
                        }
                    }
                    is RepoErrorResponse -> {
                        loadingStatus.value = false
                        ctx.getString(R.string.invalid_user).toast(ctx)
                    }
                    else -> {
                        Log.e("e", "")
                    }
                }
            }
        }
    }

    fun socialLogin(token: String, channel: String) {
        viewModelScope.launch {
            loadingStatus.value = true

            // The channel is not part of the request body. It goes to the data source as a
            // separate argument.
            val socialLoginRequest = SocialLoginRequest(token)

            val repoResponse = loginDataSource.socialLogin(socialLoginRequest, channel)

            when (repoResponse) {
                is RepoSuccessResponse -> {
                    (repoResponse.body as LoginResponse).let {
                        if (it.challengeName == null){
                            loginDataSource.addAccount(it)
                        }
                    }
                    loginLiveEvent.value = repoResponse.body!!
                    loadingStatus.value = false
                    isLoggedOut.value = false
                    (repoResponse.body as LoginResponse).refreshToken?.let {
                        appPrefs.userAuth.refreshToken.set(it)
                    }
                }
                is RepoEmptyResponse -> {
                    onEmptyScreen()
                    loadingStatus.value = false
                    when (repoResponse.error.code) {
                        4000 -> ctx.getString(R.string.invalid_user).toast(ctx)
                    }
                    // The two checks are separate: code 4000 shows invalid_user, 5050 shows
                    // facebook_no_email, and any other code shows only the empty screen.
                    when (repoResponse.error.code) {
                        5050 -> ctx.getString(R.string.facebook_no_email).toast(ctx)
                    }
                }
                is RepoErrorResponse -> {
                    loadingStatus.value = false
                    // A failed request shows the same message as rejected credentials.
                    ctx.getString(R.string.invalid_user).toast(ctx)
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
    }
}
