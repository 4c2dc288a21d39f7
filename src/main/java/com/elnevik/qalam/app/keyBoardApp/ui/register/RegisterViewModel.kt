/*
 * Validates the input of the registration, email-check, password-change and password-reset forms,
 * then calls RegisterDataSource or LoginDataSource in viewModelScope and reports the outcome
 * through observable fields. Each validator first posts CLEAR_ALL to its LiveData. It then either
 * posts the first failing field with a localized message and stops, or calls the matching network
 * method. Each network method raises the inherited loadingStatus, branches on RepoSuccessResponse,
 * RepoEmptyResponse or RepoErrorResponse, and then publishes a result event or shows a toast
 * chosen by the server's error code. Login and profile password change get LoginDataSource from
 * Koin at call time and read stored values synchronously with runBlocking before launching.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.register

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
import com.elnevik.qalam.app.keyBoardApp.data.register.ChangePasswordRequest
import com.elnevik.qalam.app.keyBoardApp.data.register.ConfirmPasswordRequest
import com.elnevik.qalam.app.keyBoardApp.data.register.ProfileChangePassword
import com.elnevik.qalam.app.keyBoardApp.data.register.RegisterDataSource
import com.elnevik.qalam.app.keyBoardApp.data.register.SendEmailRequest
import com.elnevik.qalam.app.keyBoardApp.data.register.SendEmailResponse
import com.elnevik.qalam.app.keyBoardApp.data.register.SignUpRequest
import com.elnevik.qalam.app.keyBoardApp.data.register.VerifyEmailRequest
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.app.utils.isValidEmail
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * The Application passed as ctx serves both BaseViewModel and every string lookup and toast, so no
 * Activity reference is held.
 */
class RegisterViewModel(
    private val registerDataSource: RegisterDataSource,
    private val ctx: Application
) : BaseViewModel(ctx) {

    /**
     * These tags tell the observer which input a message belongs to. CLEAR_ALL with an empty
     * message resets the shown errors, while this class uses CHECK_EMAIL and SEND_CODE only to
     * pick the action in eMailValidator and never posts them.
     */
    enum class ValidationFields { EMPTY_EMAIL, EMPTY_FIRST_NAME, EMPTY_LAST_NAME, WRONG_EMAIL, CLEAR_ALL, CHECK_EMAIL, SEND_CODE, CONFIRM_PASSWORD, OLD_PASSWORD, FIRST_PASSWORD, CONFIRM_CODE }

    /**
     * This is the error channel for the email form. As a MutableLiveData it keeps its last pair,
     * so an observer that attaches later still sees the latest error or CLEAR_ALL.
     */
    val EMailValidator = MutableLiveData<Pair<ValidationFields, String>>()

    /**
     * The sign-up, password-change, first-password and reset validators all share this channel and
     * write to it with the same reset-then-first-error pattern.
     */
    val RegValiator = MutableLiveData<Pair<ValidationFields, String>>()

    /**
     * doVerify sets this to true only when the reply carries 4020, whichever of the three response
     * kinds arrives.
     */
    val isValidEmail = LiveEvent<Boolean>()

    val hasRegistered = LiveEvent<Boolean>()

    /**
     * changePassword, changePasswordProfile and confirmPassword all emit here, so this value alone
     * doesn't tell an observer which of them finished.
     */
    val passwordHasChanged = LiveEvent<Boolean>()

    val profilePasswordChanged = LiveEvent<Boolean>()

    /**
     * This is emitted only on success with the cast body; failures are reported by toast instead.
     */
    val sendCodeLiveEvent = LiveEvent<SendEmailResponse>()

    val appPrefs: AppPrefs by florisPreferenceModel()

    /**
     * Every successful login response lands here, including one with a challengeName that was not
     * stored as an account.
     */
    var loginLiveEvent = LiveEvent<LoginResponse>()

    var subscriptionLiveEvent = LiveEvent<SubscriptionStatusModel>()

    /**
     * The two checks are not exclusive: a blank entry sets EMPTY_EMAIL, and if isValidEmail also
     * rejects it, WRONG_EMAIL overwrites it in the same call. erros stays true only when neither
     * check failed, and only then is a request made.
     */
    fun eMailValidator(eMaiText: String, type: ValidationFields) {

        EMailValidator.value = Pair(ValidationFields.CLEAR_ALL, "")

        var erros = true

        if (eMaiText.isBlank()) {
            erros = false
            EMailValidator.value = Pair(ValidationFields.EMPTY_EMAIL, ctx.getString(R.string.empty_email_msg))
        }

        if (isValidEmail(eMaiText).not()) {
            erros = false
            EMailValidator.value = Pair(ValidationFields.WRONG_EMAIL, ctx.getString(R.string.email_is_wrong_msg))
        }

        if (erros) {
            if (type == ValidationFields.CHECK_EMAIL) {
                doVerify(eMaiText.replace("\\s".toRegex(), ""))
            }else{
                sendCodeToEMail(eMaiText.replace("\\s".toRegex(), ""))
            }
        }
    }

    /**
     * Only the names are checked here. eMail goes into the request as given, with no blank or
     * format check in this method.
     */
    fun registerValidator(firstName: String, lastName: String, eMail: String) {

        RegValiator.value = Pair(ValidationFields.CLEAR_ALL, "")

        if (firstName.isBlank()) {
            RegValiator.value = Pair(ValidationFields.EMPTY_FIRST_NAME, ctx.getString(R.string.empty_fname_msg))
            return
        }
        if (lastName.isBlank()) {
            RegValiator.value = Pair(ValidationFields.EMPTY_LAST_NAME, ctx.getString(R.string.empty_lname_msg))
            return
        }

        signUp(SignUpRequest(email = eMail, firstName = firstName, lastName = lastName))
    }

    /**
     * The checks run in order and the first failure wins: old password under 6 characters, blank
     * new password, blank confirmation, new password under 6, then mismatch. For example,
     * ("abcdef", "abc", "abc") passes both blank checks and stops at password_short on
     * FIRST_PASSWORD.
     */
    fun changePasswordValidator(oldPassWord: String, password: String, confirmPassword: String) {
        RegValiator.value = Pair(ValidationFields.CLEAR_ALL, "")

        if (oldPassWord.length<6) {
            RegValiator.value =
                Pair(ValidationFields.OLD_PASSWORD, ctx.getString(R.string.old_password_wrong))
            return
        }

        if (password.isBlank()) {
            RegValiator.value =
                Pair(ValidationFields.FIRST_PASSWORD, ctx.getString(R.string.password_empty_msg))
            return
        }

        if (confirmPassword.isBlank()) {
            RegValiator.value =
                Pair(ValidationFields.CONFIRM_PASSWORD, ctx.getString(R.string.password_empty_msg))
            return
        }

        if (password.length < 6) {
            RegValiator.value =
                Pair(ValidationFields.FIRST_PASSWORD, ctx.getString(R.string.password_short))
            return
        }

        if (password != confirmPassword) {
            RegValiator.value =
                Pair(ValidationFields.CONFIRM_PASSWORD, ctx.getString(R.string.password_not_matches))
            return
        }

        // The arguments go new-then-old, matching changePasswordProfile's parameter order.
        changePasswordProfile(password, oldPassWord)
    }

    /**
     * Unlike changePasswordValidator, length is checked before blankness here. A blank password
     * therefore reports password_short rather than password_empty_msg.
     */
    fun firstPasswordValidator(userId: String, password: String, confirmPassword: String) {

        RegValiator.value = Pair(ValidationFields.CLEAR_ALL, "")

        if (password.length < 6) {
            RegValiator.value =
                Pair(ValidationFields.FIRST_PASSWORD, ctx.getString(R.string.password_short))
            return
        }

        if (confirmPassword.isBlank()) {
            RegValiator.value =
                Pair(ValidationFields.CONFIRM_PASSWORD, ctx.getString(R.string.password_empty_msg))
            return
        }

        if (password != confirmPassword) {
            RegValiator.value =
                Pair(ValidationFields.CONFIRM_PASSWORD, ctx.getString(R.string.password_not_matches))
            return
        }

        changePassword(userId, password)
    }

    /**
     * The code, new password and confirmation are each read with !!, so all three must be non-null
     * or a NullPointerException is thrown. The first failure in the order code, length, blank
     * confirmation, mismatch is posted, and only a fully valid request reaches confirmPassword.
     */
    fun forgetPasswordVal(confirmPasswordRequest: ConfirmPasswordRequest){
        RegValiator.value = Pair(ValidationFields.CLEAR_ALL, "")

        if (confirmPasswordRequest.confirmationCode!!.isBlank()) {
            RegValiator.value =
                Pair(ValidationFields.CONFIRM_CODE, ctx.getString(R.string.confirm_code_req))
            return
        }

        if (confirmPasswordRequest.newPassword!!.length < 6) {
            RegValiator.value =
                Pair(ValidationFields.FIRST_PASSWORD, ctx.getString(R.string.password_short))
            return
        }

        if (confirmPasswordRequest.confirmNewPassword!!.isBlank()) {
            RegValiator.value =
                Pair(ValidationFields.CONFIRM_PASSWORD, ctx.getString(R.string.password_empty_msg))
            return
        }

        if (confirmPasswordRequest.confirmNewPassword != confirmPasswordRequest.newPassword) {
            RegValiator.value =
                Pair(ValidationFields.CONFIRM_PASSWORD, ctx.getString(R.string.password_not_matches))
            return
        }

        confirmPassword(confirmPasswordRequest)
    }

    /**
     * Each response kind is reduced to whether 4020 appears. The success body is cast to String
     * and searched for that text, the empty response's numeric code is compared, and the error
     * string is searched. The cast requires the success body to be a String.
     */
    private fun doVerify(email: String) {
        val request = VerifyEmailRequest(email)
        viewModelScope.launch {
            loadingStatus.value = true
            when (val response = registerDataSource.verifyEmail(request)) {
                is RepoSuccessResponse -> {
                    val code = response.body as String
                    isValidEmail.value = code.toString().contains("4020")
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    isValidEmail.value = response.error.code == 4020
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    loadingStatus.value = false
                    isValidEmail.value = response.error.contains("4020")
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
    }

    /**
     * This is reached from eMailValidator with the whitespace-stripped address, or called directly
     * with whatever the caller passes.
     */
    fun sendCodeToEMail(email: String) {
        val request = SendEmailRequest(email)
        viewModelScope.launch {
            loadingStatus.value = true
            when (val response = registerDataSource.sendEMailCode(request)) {
                is RepoSuccessResponse -> {
                    loadingStatus.value = false
                    sendCodeLiveEvent.value = response.body as SendEmailResponse

                }
                is RepoEmptyResponse -> {
                    // On an empty response only code 4020 produces a message; any other code just
                    // clears loading without feedback.
                    if (response.error.code == 4020) toast(
                        ctx.getString(R.string.user_not_found),
                        ctx
                    )
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    // The error text must be a JSON object with an integer "code" field, or the
                    // org.json calls throw JSONException inside the coroutine.
                    val jsonObject = JSONObject(response.error)
                    if (jsonObject.getInt("code") == 4020) toast(
                        ctx.getString(R.string.user_not_found),
                        ctx
                    )
                    else toast(ctx.getString(R.string.error_general), ctx)
                    loadingStatus.value = false
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
    }

    /**
     * Both failure kinds show the same generic toast and emit hasRegistered false, so observers
     * get an explicit result either way.
     */
    private fun signUp(signUpRequest: SignUpRequest) {
        viewModelScope.launch {
            loadingStatus.value = true
            when (val response = registerDataSource.signUp(signUpRequest)) {
                is RepoSuccessResponse -> {
                    hasRegistered.value = true
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    toast(
                        ctx.getString(R.string.error_general),
                        ctx
                    )
                    hasRegistered.value = false
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    toast(
                        ctx.getString(R.string.error_general),
                        ctx
                    )
                    hasRegistered.value = false
                    loadingStatus.value = false
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
    }


    fun changePassword(userId: String, password: String) {
        // One password fills both password slots of ChangePasswordRequest, since
        // firstPasswordValidator has already matched it against its confirmation. The request is
        // sent through forgetPassword, keyed by userId.
        val request = ChangePasswordRequest(password, true, password)
        viewModelScope.launch {
            loadingStatus.value = true
            when (val response = registerDataSource.forgetPassword(userId, request)) {
                is RepoSuccessResponse -> {
                    passwordHasChanged.value = true
                }
                is RepoEmptyResponse -> {
                    passwordHasChanged.value = false
                }
                is RepoErrorResponse -> {
                    passwordHasChanged.value = false
                    // Only the error kind shows a toast; an empty response emits false silently.
                    toast(ctx.getString(R.string.confirm_code_ensure), ctx)
                }
                else -> {
                    Log.e("e", "")
                }
            }
            // The flag is cleared after the when rather than in each branch, so loading ends
            // whichever branch ran.
            loadingStatus.value = false
        }
    }

    fun changePasswordProfile(password: String, oldPassWord: String) {

       // The Koin delegate resolves LoginDataSource lazily, on its first read in the next line.
       val loginDataSource by KoinJavaComponent.getKoin().inject<LoginDataSource>()
        // runBlocking holds the calling thread until the stored access token is returned. That
        // token is sent in the id slot of ProfileChangePassword.
        val id = runBlocking { loginDataSource.getAccessToken() }
        // This local shadows the password parameter. The new password fills both the new and
        // confirmation fields, and the name then refers to the request object.
        val password = ProfileChangePassword(id, oldPassWord, password, password)
        viewModelScope.launch {
            loadingStatus.value = true
            when (val response = registerDataSource.changeProfilePassword(password)) {
                is RepoSuccessResponse -> {
                    passwordHasChanged.value = true
                    toast(ctx.getString(R.string.cahnge_password_success_msg), ctx)
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    passwordHasChanged.value = false
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    passwordHasChanged.value = false
                    loadingStatus.value = false
                    toast(ctx.getString(R.string.confirm_code_ensure), ctx)
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
    }

    fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest) {
        viewModelScope.launch {
            loadingStatus.value = true
            when (val response = registerDataSource.confirmPassword(confirmPasswordRequest)) {
                is RepoSuccessResponse -> {
                    passwordHasChanged.value = true
                    toast(ctx.getString(R.string.cahnge_password_success_msg), ctx)
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    // On an empty response only code 5034 gets its own message; every other code
                    // gets the generic one.
                    if(response.error.code == 5034)
                    toast(ctx.getString(R.string.invalid_confirm_code), ctx)
                    else toast(ctx.getString(R.string.error_general), ctx)
                    passwordHasChanged.value = false
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    // Codes 5034, 5035 and 5033 each map to their own confirm-code message, and
                    // any other code to the generic one. The code is read again with getInt for
                    // each comparison.
                    val jsonObject = JSONObject(response.error)
                    if (jsonObject.getInt("code") == 5034) toast(
                        ctx.getString(R.string.invalid_confirm_code),
                        ctx
                    )
                    else if (jsonObject.getInt("code") == 5035) toast(
                        ctx.getString(R.string.expired_confirm_code),
                        ctx
                    )
                    else if (jsonObject.getInt("code") == 5033) toast(
                        ctx.getString(R.string.exceed_attemp_limit_confirm_code),
                        ctx
                    )
                    else toast(ctx.getString(R.string.error_general), ctx)
                    passwordHasChanged.value = false
                    loadingStatus.value = false
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
    }
    fun getSubscriptionStatus() {
        // The flag is raised before launching, unlike the other network methods, so it is already
        // true when this call returns.
        loadingStatus.value = true
        viewModelScope.launch {
            when (val response = registerDataSource.getInit()) {
                is RepoSuccessResponse -> {
                    response.body.apply {
                        // newSignUp must be non-null. When it is true, the registration is logged
                        // once to Firebase Analytics and under two event names to the Facebook
                        // AppEventsLogger, before the body is published.
                        if (newSignUp!!) {
                            val bundle1 = Bundle()
                            bundle1.putString(
                                "app_userRegister",
                                "app_userRegister"
                            )
                            FirebaseAnalytics.getInstance(ctx).logEvent("app_userRegister", bundle1)
                            val logger = AppEventsLogger.newLogger(ctx)
                            logger.logEvent("app_userRegister")
                            logger.logEvent("fb_mobile_complete_registration")
                        }
                        // Inside apply, this is the response body, so the whole subscription model
                        // is emitted.
                        subscriptionLiveEvent.value = this
                    }
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    loadingStatus.value = false
                    // Code 7000 triggers logOut with the app context. Any other empty-response
                    // code shows a fixed literal message rather than a string resource.
                    if(response.error.code == 7000) logOut(ctx)
                    else toast("\u062d\u062f\u062b \u062e\u0637\u0627 \u0645\u0627", ctx)
                }
                is RepoErrorResponse -> {
                    loadingStatus.value = false
                    toast(ctx.getString(R.string.error_general), ctx)
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
    }
    fun doLogin(password: String) {
        val loginDataSource by KoinJavaComponent.getKoin().inject<LoginDataSource>()
        // The temporary email saved earlier is read synchronously on the calling thread. It must
        // be non-null, because the !! below throws otherwise, and its whitespace is stripped
        // before the request.
        val email = runBlocking {
            loginDataSource.getTempEmail()
        }
        viewModelScope.launch {
            loadingStatus.value = true
            val request = LoginRequest(
                email!!.replace("\\s".toRegex(), ""),
                password
            )
            // The temporary email is cleared only once a login succeeds, so a retry can reuse it.
            when (val response = loginDataSource.eMailLogin(request)) {
                is RepoSuccessResponse -> {
                    val item = response.body as LoginResponse
                    loginDataSource.saveTempEmail("")
                    // The account is stored only when no challengeName came back, before the
                    // response is published either way, so observers can handle the challenge.
                    if (item.challengeName == null) {
                        loginDataSource.addAccount(item)
                    }
                    loginLiveEvent.value = item
                    loadingStatus.value = false
                    // The inherited isLoggedOut flag is reset so observers treat the session as
                    // active again.
                    isLoggedOut.value = false
                    // The refresh token, when present, is written to preferences after observers
                    // have already received the response.
                    item.refreshToken?.let {
                        appPrefs.userAuth.refreshToken.set(
                            it
                        )
                    }

                }
                is RepoEmptyResponse -> {
                    // onEmptyScreen runs for every empty response, but the invalid_user toast
                    // appears only for code 4000. Every error response shows it unconditionally.
                    onEmptyScreen()
                    loadingStatus.value = false
                    if (response.error.code == 4000) toast(
                        ctx.getString(R.string.invalid_user),
                        ctx
                    )
                }
                is RepoErrorResponse -> {
                    loadingStatus.value = false
                    toast(ctx.getString(R.string.invalid_user), ctx)
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
    }
}
