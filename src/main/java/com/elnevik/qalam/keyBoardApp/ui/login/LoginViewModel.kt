/*
 * Checks the login form, runs e-mail, social and subscription requests through LoginDataSource in
 * viewModelScope, and posts results for the screen to observe. Field errors go to validator, and
 * request results go to the two LiveEvent fields. Each request sorts its reply into
 * RepoSuccessResponse, RepoEmptyResponse or RepoErrorResponse. Each branch then updates
 * loadingStatus, isLoggedOut or onEmptyScreen from BaseViewModel, or shows a toast.
 */
package com.elnevik.qalam.keyBoardApp.ui.login

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.keyBoardApp.data.login.LoginRequest
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginResponse
import com.elnevik.qalam.app.keyBoardApp.data.login.SocialLoginRequest
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.elnevik.qalam.utils.toast
import kotlinx.coroutines.launch

/**
 * Koin passes both arguments. The Application is used only to read string resources and to show
 * toasts.
 */
class LoginViewModel(private val loginDataSource: LoginDataSource, private val ctx: Application) : BaseViewModel(ctx) {


    /**
     * Each value pairs a field with its message. CLEAR_ALL with an empty message is posted first
     * on every check, so earlier errors can be dropped.
     */
    val validator = MutableLiveData<Pair<ValidationFields, String>>()
    /**
     * These LiveEvent fields carry one-off request results rather than lasting screen state.
     */
    var loginLiveEvent = LiveEvent<LoginResponse>()
    var subscriptionLiveEvent = LiveEvent<SubscriptionStatusModel>()

    fun loginValidator(eMail: String, password: String) {
        var isValid = true
        validator.value = (ValidationFields.CLEAR_ALL to "")

        when {
            eMail.isBlank() -> {
                isValid = false
                validator.value = (ValidationFields.FIELD_EMAIL to ctx.getString(R.string.empty_email_msg))
            }

        }
        if (password.isBlank()) {
            isValid = false
            validator.value = (ValidationFields.FIELD_PASSWORD to ctx.getString(R.string.password_empty_msg))
        }

        if (isValid) {
            doLogin(eMail, password)
        }
    }


    /**
     * loadingStatus is set to true before the coroutine starts. Every branch below sets it back to
     * false.
     */
    fun getSubscriptionStatus() {
        loadingStatus.value = true
        viewModelScope.launch {
            when (val user = loginDataSource.getInit()) {
                is RepoSuccessResponse -> {
                    subscriptionLiveEvent.value = user.body
                    loadingStatus.value = false

                }
                is RepoEmptyResponse -> {
                    loadingStatus.value = false
                    // code 7000 means the session is no longer valid
                    if (user.error.code == 7000)
                        logOut()
                    else
                        "حدث خطا ما".toast(ctx)
                }
                else -> {
                    Log.e("e", "")
                    loadingStatus.value = false
                    "حدث خطا ما".toast(ctx)


                }
            }
        }
    }


    /**
     * This is reached only from loginValidator, after both fields pass the blank check.
     */
    private fun doLogin(eMail: String, password: String) {
        viewModelScope.launch {
            loadingStatus.value = true
            when (val user = loginDataSource.eMailLogin(LoginRequest(eMail, password))) {
                is RepoSuccessResponse -> {
                    loginLiveEvent.value = user.body
                    // The body is always emitted, but the account is stored only when
                    // challengeName is null.
                    if (user.body.challengeName == null)
                        loginDataSource.addAccount(user.body)
                    loadingStatus.value = false
                    isLoggedOut.value = false
                }
                is RepoEmptyResponse -> {
                    // For an empty reply, onEmptyScreen always runs. A toast appears only for code
                    // 4000.
                    onEmptyScreen()
                    loadingStatus.value = false
                    if (user.error.code == 4000)
                        ctx.getString(R.string.invalid_user).toast(ctx)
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

    /**
     * This follows the same flow as doLogin. The token is wrapped in SocialLoginRequest, the
     * channel is passed separately, and no local validation runs first.
     */
    fun socialLogin(token: String, channel: String) {
        viewModelScope.launch {
            loadingStatus.value = true
            when (val user = loginDataSource.socialLogin(SocialLoginRequest(token), channel)) {
                is RepoSuccessResponse -> {
                    loginLiveEvent.value = user.body
                    if (user.body.challengeName == null)
                        loginDataSource.addAccount(user.body)
                    loadingStatus.value = false
                    isLoggedOut.value = false
                }
                is RepoEmptyResponse -> {
                    onEmptyScreen()
                    loadingStatus.value = false
                    if (user.error.code == 4000)
                        ctx.getString(R.string.invalid_user).toast(ctx)
                    // Codes 4000 and 5050 are checked separately. Each shows its own message, and
                    // any other code shows nothing.
                    if (user.error.code == 5050)
                        ctx.getString(R.string.facebook_no_email).toast(ctx)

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
    /**
     * The values name which input an error message belongs to. CLEAR_ALL names no field and is
     * paired with an empty message.
     */
    enum class ValidationFields {
        FIELD_EMAIL, FIELD_PASSWORD, CLEAR_ALL
    }


}
