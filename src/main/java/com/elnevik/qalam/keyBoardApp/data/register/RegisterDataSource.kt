/*
 * Declares suspending account operations: sign-up, sending and verifying an email code, changing
 * the profile password, resetting a forgotten password and confirming a password. Each wraps its
 * result in RepoResponse.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.elnevik.qalam.remote.RepoResponse

interface RegisterDataSource {
  suspend fun signUp(signUpRequest: SignUpRequest): RepoResponse<SignUpResponse>
  suspend fun sendEMailCode(sendEmailRequest: SendEmailRequest): RepoResponse<SendEmailResponse>
  suspend fun verifyEmail(verifyEmailRequest: VerifyEmailRequest): RepoResponse<String>
  suspend fun changeProfilePassword(profileChangePassword: ProfileChangePassword): RepoResponse<Any>
  /**
   * Takes the user id separately from the request body.
   */
  suspend fun forgetPassword(userId: String, forgetPasswordRequest: ChangePasswordRequest): RepoResponse<Any>
  suspend fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest): RepoResponse<ChangePasswordRes>
}
