/*
 * Wraps another RegisterDataSource behind the same interface and moves each of its six calls onto
 * the IO dispatcher, so callers can use them from any coroutine, including one on the main thread,
 * without blocking it. Results and thrown exceptions come back from the wrapped source unchanged.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each override's return type is inferred from the wrapped call, so it follows whatever that
 * source's method returns.
 */
class RegisterRepo(private val registerDataSource: RegisterDataSource) : RegisterDataSource {

    override suspend fun verifyEmail(verifyEmailRequest: VerifyEmailRequest) =
        withContext(Dispatchers.IO) { registerDataSource.verifyEmail(verifyEmailRequest) }

    override suspend fun signUp(signUpRequest: SignUpRequest) =
        withContext(Dispatchers.IO) { registerDataSource.signUp(signUpRequest) }

    override suspend fun forgetPassword(
        userId: String,
        forgetPasswordRequest: ChangePasswordRequest
    ) =
        withContext(Dispatchers.IO) { registerDataSource.forgetPassword(userId, forgetPasswordRequest) }

    override suspend fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest) =
        withContext(Dispatchers.IO) { registerDataSource.confirmPassword(confirmPasswordRequest) }


    override suspend fun changeProfilePassword(profileChangePassword: ProfileChangePassword) =
        withContext(Dispatchers.IO) { registerDataSource.changeProfilePassword(profileChangePassword) }

    override suspend fun sendEMailCode(sendEmailRequest: SendEmailRequest) =
        withContext(Dispatchers.IO) { registerDataSource.sendEMailCode(sendEmailRequest)  }

}
