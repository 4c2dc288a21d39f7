/*
 * Validates the registration, email and password forms, then sends the matching request through
 * RegisterDataSource inside viewModelScope. Each validator first posts CLEAR_ALL to its LiveData
 * and then posts a Pair of the failing field and a localized message. Valid input starts a private
 * or public request method. That method sets the inherited loadingStatus to true, awaits the
 * suspending data-source call and branches on the RepoSuccessResponse, RepoEmptyResponse or
 * RepoErrorResponse result. It then reports the outcome through one-shot LiveEvents and toasts.
 * Because setValue is used throughout, every validator and request method here expects to be
 * called on the main thread.
 */
package com.elnevik.qalam.keyBoardApp.ui.register

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.keyBoardApp.data.register.ChangePasswordRequest
import com.elnevik.qalam.keyBoardApp.data.register.ConfirmPasswordRequest
import com.elnevik.qalam.keyBoardApp.data.register.ProfileChangePassword
import com.elnevik.qalam.keyBoardApp.data.register.RegisterDataSource
import com.elnevik.qalam.keyBoardApp.data.register.SendEmailRequest
import com.elnevik.qalam.keyBoardApp.data.register.SendEmailResponse
import com.elnevik.qalam.keyBoardApp.data.register.SignUpRequest
import com.elnevik.qalam.keyBoardApp.data.register.VerifyEmailRequest
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.elnevik.qalam.utils.isValidEmail
import com.elnevik.qalam.utils.toast
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

/**
 * Gets its data source and Application from the constructor; ctx is used both for string resources
 * and for showing toasts.
 */
class RegisterViewModel(
    private val registerDataSource: RegisterDataSource,
    private val ctx: Application
) : BaseViewModel(ctx) {
    /**
     * Holds email-field errors from eMailValidator only; a CLEAR_ALL pair with an empty message
     * means the UI should clear earlier errors.
     */
    val EMailValidator = MutableLiveData<Pair<ValidationFields, String>>()
    /**
     * Shared by the register, change-password, first-password and forget-password validators, so
     * observers read the field tag to find which input to mark.
     */
    val RegValiator = MutableLiveData<Pair<ValidationFields, String>>()

    /**
     * LiveEvent delivers each result once, so a rotated screen does not replay an old verification
     * or registration outcome.
     */
    val isValidEmail = LiveEvent<Boolean>()
    val hasRegistered = LiveEvent<Boolean>()
    val passwordHasChanged = LiveEvent<Boolean>()
    val profilePasswordChanged = LiveEvent<Boolean>()
    /**
     * Carries the server body of a successful code request rather than a plain flag.
     */
    val sendCodeLiveEvent = LiveEvent<SendEmailResponse>()

    /**
     * EMPTY_* and WRONG_EMAIL and the password tags name the field in error, CLEAR_ALL resets, and
     * CHECK_EMAIL and SEND_CODE only serve as the type argument of eMailValidator to choose which
     * request follows.
     */
    enum class ValidationFields {
        EMPTY_EMAIL,
        EMPTY_FIRST_NAME,
        EMPTY_LAST_NAME,
        WRONG_EMAIL,
        CLEAR_ALL,
        CHECK_EMAIL,
        SEND_CODE,
        CONFIRM_PASSWORD,
        OLD_PASSWORD,
        FIRST_PASSWORD,
        CONFIRM_CODE
    }

    /**
     * Both checks always run, so a blank input posts EMPTY_EMAIL and then also posts WRONG_EMAIL
     * whenever isValidEmail rejects it; active observers see both values in order. If validation
     * passes, CHECK_EMAIL leads to doVerify, and any other type, not just SEND_CODE, leads to
     * sendCodeToEMail.
     */
    fun eMailValidator(eMaiText: String, type: ValidationFields) {
        /**
         *
         * This function is responsible to validate user email and post the error based on its fail
         *
         */

        // clear all validation fields
        EMailValidator.value = Pair(ValidationFields.CLEAR_ALL, "")
        // init isValid variable to hold the status of validation
        var isValid = true

        // check if user email is empty "Empty"
        if (eMaiText.isBlank()) {
            // set the field value to error empty in the live data
            EMailValidator.value =
                Pair(ValidationFields.EMPTY_EMAIL, ctx.getString(R.string.empty_email_msg))

            // isValid is only ever set to false, so a later passing check cannot undo an earlier
            // failure.
            isValid = false
        }

        // check if user email contain all email requirements "@, . etc"
        if (!eMaiText.isValidEmail()) {
            // set the field value to error wrong in the live data
            EMailValidator.value =
                Pair(ValidationFields.WRONG_EMAIL, ctx.getString(R.string.email_is_wrong_msg))

            isValid = false
        }
        if (isValid) {
            if (type == ValidationFields.CHECK_EMAIL) {
                doVerify(eMaiText)
            } else {
                sendCodeToEMail(eMaiText)
            }
        }
    }


    /**
     * Checks the first and last name independently, so both errors can be posted in one call;
     * eMail is not checked here and goes into the request as given.
     */
    fun registerValidator(firstName: String, lastName: String, eMail: String) {
        RegValiator.value = Pair(ValidationFields.CLEAR_ALL, "")
        var isValid = true

        if (firstName.isBlank()) {
            RegValiator.value =
                Pair(ValidationFields.EMPTY_FIRST_NAME, ctx.getString(R.string.empty_fname_msg))
            isValid = false
        }
        if (lastName.isBlank()) {
            RegValiator.value =
                Pair(ValidationFields.EMPTY_LAST_NAME, ctx.getString(R.string.empty_lname_msg))
            isValid = false
        }
        //  after validate all fields send and go
        val signUpRequest = SignUpRequest(
            emailAddress = eMail,
            firstName = firstName,
            lastName = lastName
        )
        // The request object is built even for invalid input, but it is only sent when both names
        // were non-blank.
        if (isValid)
            signUp(signUpRequest)
    }

    /**
     * The else-if chain posts only the first failing rule. For example, a five-character old
     * password yields OLD_PASSWORD even when the new passwords also differ. A length of 6 passes
     * each minimum-length check, and a non-blank confirmation that differs from the password
     * yields CONFIRM_PASSWORD with the mismatch message.
     */
    fun changePasswordValidator(oldPassWord: String, password: String, confirmPassword: String) {

        RegValiator.value = Pair(ValidationFields.CLEAR_ALL, "")
        if (oldPassWord.length < 6) {
            RegValiator.value =
                Pair(ValidationFields.OLD_PASSWORD, ctx.getString(R.string.old_password_wrong))
        } else if (password.length < 6) {
            RegValiator.value =
                Pair(ValidationFields.FIRST_PASSWORD, ctx.getString(R.string.password_short))
        } else if (confirmPassword.isBlank()) {
            RegValiator.value =
                Pair(ValidationFields.CONFIRM_PASSWORD, ctx.getString(R.string.password_empty_msg))
        } else if (password != confirmPassword) {
            RegValiator.value =
                Pair(
                    ValidationFields.CONFIRM_PASSWORD,
                    ctx.getString(R.string.password_not_matches)
                )
        } else {// no error these successfully validated
            // The new password is passed first and the old one second, which matches the
            // changePasswordProfile parameter order.
            changePasswordProfile(password, oldPassWord)
        }
    }

    /**
     * Same chain as changePasswordValidator without the old-password step; on success the userId
     * is forwarded so changePassword can address the account.
     */
    fun firstPasswordValidator(userId: String, password: String, confirmPassword: String) {

        RegValiator.value = Pair(ValidationFields.CLEAR_ALL, "")
        if (password.length < 6) {
            RegValiator.value =
                Pair(ValidationFields.FIRST_PASSWORD, ctx.getString(R.string.password_short))
        } else if (confirmPassword.isBlank()) {
            RegValiator.value =
                Pair(ValidationFields.CONFIRM_PASSWORD, ctx.getString(R.string.password_empty_msg))
        } else if (password != confirmPassword) {
            RegValiator.value =
                Pair(
                    ValidationFields.CONFIRM_PASSWORD,
                    ctx.getString(R.string.password_not_matches)
                )
        } else {// no error these successfully validated
            changePassword(userId, password)
        }
    }

    /**
     * Requires confirmationCode, newPassword and confirmNewPassword to be non-null, because the !!
     * operators throw a NullPointerException otherwise. The first rule that fails is the only one
     * posted.
     */
    fun forgetPasswordVal(confirmPasswordRequest: ConfirmPasswordRequest) {
        RegValiator.value = Pair(ValidationFields.CLEAR_ALL, "")
        if (confirmPasswordRequest.confirmationCode!!.isBlank()) {
            RegValiator.value =
                Pair(
                    ValidationFields.CONFIRM_CODE,
                    ctx.getString(R.string.confirm_code_req)
                )
        } else if (confirmPasswordRequest.newPassword!!.length < 6) {
            RegValiator.value =
                Pair(ValidationFields.FIRST_PASSWORD, ctx.getString(R.string.password_short))
        } else if (confirmPasswordRequest.confirmNewPassword!!.isBlank()) {
            RegValiator.value =
                Pair(ValidationFields.CONFIRM_PASSWORD, ctx.getString(R.string.password_empty_msg))
        } else if (confirmPasswordRequest.confirmNewPassword != confirmPasswordRequest.newPassword) {
            RegValiator.value =
                Pair(
                    ValidationFields.CONFIRM_PASSWORD,
                    ctx.getString(R.string.password_not_matches)
                )
        } else {// no error these successfully validated
            confirmPassword(confirmPasswordRequest)
        }
    }

    /**
     * Treats a successful lookup as meaning the address is already taken, so success posts false
     * and shows the registered_email toast.
     */
    private fun doVerify(email: String) {
        val verifyEmailRequest = VerifyEmailRequest(mailAddress = email)
        // The coroutine is cancelled together with the ViewModel, so a result that arrives after
        // the screen is cleared is never posted.
        viewModelScope.launch {
            loadingStatus.value = true
            when (val repoResponse = registerDataSource.verifyEmail(verifyEmailRequest)) {
                is RepoSuccessResponse -> {
                    // Email is already registered
                    ctx.getString(R.string.registered_email).toast(ctx)
                    isValidEmail.value = false
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    // Empty Response, 4020 means the email is free to use
                    isValidEmail.value = repoResponse.error.code == 4020
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    // Error Response
                    ctx.getString(R.string.registered_email).toast(ctx)
                    loadingStatus.value = false
                    isValidEmail.value = false
                }
                else -> {
                    // unexpected response type
                    Log.e("e", "")
                }
            }
        }
    }

    /**
     * Public, so callers may request a code directly without the checks in eMailValidator.
     */
    fun sendCodeToEMail(email: String) {
        val sendEmailRequest = SendEmailRequest(mailAddress = email)
        viewModelScope.launch {
            loadingStatus.value = true
            when (val repoResponse = registerDataSource.sendEMailCode(sendEmailRequest)) {
                is RepoSuccessResponse -> {
                    // Code sent
                    loadingStatus.value = false
                    sendCodeLiveEvent.value = repoResponse.body
                }
                is RepoEmptyResponse -> {
                    // Here 4020 is reported as user_not_found. An empty response with any other
                    // code only clears loading and posts no event.
                    if (repoResponse.error.code == 4020) {
                        ctx.getString(R.string.user_not_found).toast(ctx)
                    }
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    // Error Response
                    ctx.getString(R.string.error_general).toast(ctx)
                    loadingStatus.value = false
                }
                else -> {
                    // unexpected response type
                    Log.e("e", "")
                }
            }
        }
    }

    /**
     * Reached only from registerValidator after the name checks; success posts true to
     * hasRegistered, and both failure kinds post false along with a general error toast.
     */
    private fun signUp(signUpRequest: SignUpRequest) {
        viewModelScope.launch {
            loadingStatus.value = true
            when (val repoResponse = registerDataSource.signUp(signUpRequest)) {
                is RepoSuccessResponse -> {
                    // Successful register
                    hasRegistered.value = true
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    // Empty Response
                    ctx.getString(R.string.error_general).toast(ctx)
                    hasRegistered.value = false
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    // Error Response
                    ctx.getString(R.string.error_general).toast(ctx)
                    hasRegistered.value = false
                    loadingStatus.value = false
                }
                else -> {
                    // unexpected response type
                    Log.e("e", "")
                }
            }
        }
    }

    /**
     * Sends the same password as both newPassword and confirmPassword, with
     * doNotSignOutFromAllDevices set to true, through the data source's forgetPassword call keyed
     * by userId.
     */
    fun changePassword(userId: String, password: String) {
        val changePasswordRequest = ChangePasswordRequest(
            confirmPassword = password,
            doNotSignOutFromAllDevices = true,
            newPassword = password
        )
        viewModelScope.launch {
            loadingStatus.value = true
            when (val repoResponse =
                registerDataSource.forgetPassword(userId, changePasswordRequest)) {
                is RepoSuccessResponse -> {
                    // Password changed
                    passwordHasChanged.value = true
                    ctx.getString(R.string.cahnge_password_success_msg).toast(ctx)
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    // Empty Response
                    passwordHasChanged.value = false
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    // Error Response
                    passwordHasChanged.value = false
                    loadingStatus.value = false
                    // Both this flow and the profile flow show confirm_code_ensure on an error
                    // response, unlike the empty branch, which shows no toast.
                    ctx.getString(R.string.confirm_code_ensure).toast(ctx)
                }
                else -> {
                    // unexpected response type
                    Log.e("e", "")
                }
            }
        }
    }

    /**
     * Resolves LoginDataSource lazily from Koin's global instance on first access of the delegate.
     * runBlocking then holds the calling thread until the access token is returned, and only after
     * that is the change request launched.
     */
    fun changePasswordProfile(password: String, oldPassWord: String) {

        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        val generatedToken =
            runBlocking { loginDataSource.getAccessToken() }
        // The constructor arguments are positional: token, old password, and then the new password
        // twice as the new and confirmation values.
        val changePasswordRequest = ProfileChangePassword(
            generatedToken, oldPassWord, password, password
        )
        viewModelScope.launch {
            loadingStatus.value = true
            when (val repoResponse =
                registerDataSource.changeProfilePassword(changePasswordRequest)) {
                is RepoSuccessResponse -> {
                    // Password changed
                    passwordHasChanged.value = true
                    ctx.getString(R.string.cahnge_password_success_msg).toast(ctx)
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    // Empty Response
                    passwordHasChanged.value = false
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    // Error Response
                    passwordHasChanged.value = false
                    loadingStatus.value = false
                    ctx.getString(R.string.confirm_code_ensure).toast(ctx)
                }
                else -> {
                    // unexpected response type
                    Log.e("e", "")
                }
            }
        }
    }

    /**
     * Success posts true to passwordHasChanged, the same event that changePassword and
     * changePasswordProfile use, so one observer handles all three flows.
     */
    fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest) {
        viewModelScope.launch {
            loadingStatus.value = true
            when (val repoResponse = registerDataSource.confirmPassword(confirmPasswordRequest)) {
                is RepoSuccessResponse -> {
                    // Password changed
                    passwordHasChanged.value = true
                    ctx.getString(R.string.cahnge_password_success_msg).toast(ctx)
                    loadingStatus.value = false
                }
                is RepoEmptyResponse -> {
                    // Empty Response, 5034 means the confirmation code is invalid
                    if (repoResponse.error.code == 5034) {
                        ctx.getString(R.string.invalid_confirm_code).toast(ctx)
                    } else {
                        ctx.getString(R.string.error_general).toast(ctx)
                    }
                    passwordHasChanged.value = false
                    loadingStatus.value = false
                }
                is RepoErrorResponse -> {
                    // Error Response
                    passwordHasChanged.value = false
                    ctx.getString(R.string.error_general).toast(ctx)
                    loadingStatus.value = false
                }
                else -> {
                    // unexpected response type
                    Log.e("e", "")
                }
            }
        }
    }
}
