/*
 * Declares suspend operations for sign-up, email code sending and verification, password reset,
 * confirmation and change, and loading subscription status. Each operation returns its result
 * wrapped in RepoResponse.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.remote.RepoResponse

interface RegisterDataSource {

    suspend fun signUp(signUpRequest: SignUpRequest): RepoResponse<SignUpResponse>

    suspend fun sendEMailCode(sendEmailRequest: SendEmailRequest): RepoResponse<SendEmailResponse>

    suspend fun verifyEmail(verifyEmailRequest: VerifyEmailRequest): RepoResponse<String>

    /**
     * Password reset takes the user id apart from the request body. Results typed Any name no
     * specific payload type.
     */
    suspend fun forgetPassword(userId: String, forgetPasswordRequest : ChangePasswordRequest): RepoResponse<Any>

    suspend fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest): RepoResponse<Any>

    suspend fun changeProfilePassword(profileChangePassword : ProfileChangePassword) : RepoResponse<Any>

    suspend fun getInit(): RepoResponse<SubscriptionStatusModel>


}
