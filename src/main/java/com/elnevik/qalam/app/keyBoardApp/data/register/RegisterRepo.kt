/*
 * Forwards every registration and password call to the wrapped RegisterDataSource, passing
 * arguments and results through unchanged. Each call runs inside withContext(Dispatchers.IO), so
 * the calling coroutine suspends instead of blocking its thread while the delegate works. Because
 * the class implements the interface it wraps, it can be used anywhere a RegisterDataSource is
 * expected.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The delegate must be a different instance from this repo, or each call would recurse into itself
 * until the stack overflows.
 */
class RegisterRepo(private val registerDataSource: RegisterDataSource) : RegisterDataSource {

    override suspend fun verifyEmail(verifyEmailRequest: VerifyEmailRequest): RepoResponse<String> = withContext(Dispatchers.IO) {
        registerDataSource.verifyEmail(verifyEmailRequest)
    }

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> = withContext(Dispatchers.IO) {
        registerDataSource.getInit()
    }

    override suspend fun signUp(signUpRequest: SignUpRequest): RepoResponse<SignUpResponse> = withContext(Dispatchers.IO) {
        registerDataSource.signUp(signUpRequest)
    }

    /**
     * userId is passed separately from the request body, and both reach the delegate exactly as
     * given.
     */
    override suspend fun forgetPassword(userId: String, forgetPasswordRequest: ChangePasswordRequest): RepoResponse<Any> = withContext(Dispatchers.IO) {
        registerDataSource.forgetPassword(userId, forgetPasswordRequest)
    }

    override suspend fun changeProfilePassword(profileChangePassword: ProfileChangePassword): RepoResponse<Any> = withContext(Dispatchers.IO) {
        registerDataSource.changeProfilePassword(profileChangePassword)
    }

    override suspend fun sendEMailCode(sendEmailRequest: SendEmailRequest): RepoResponse<SendEmailResponse> = withContext(Dispatchers.IO) {
        registerDataSource.sendEMailCode(sendEmailRequest)
    }

    override suspend fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest): RepoResponse<Any> = withContext(Dispatchers.IO) {
        registerDataSource.confirmPassword(confirmPasswordRequest)
    }
}
