/*
 * Adapts each registration and password call on ApiEndPoint into a RepoResponse, so that an
 * Exception from the network layer becomes a result value instead of propagating. Each method runs
 * one suspending endpoint call and hands the Retrofit Response to RepoResponse.create. It sends
 * any caught Exception to an error result. The injected endpoint is the only state, so calls have
 * no required order.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoResponse
import retrofit2.Response

class RegisterRemoteDataSource(private val endPoint: ApiEndPoint) : RegisterDataSource {

    override suspend fun verifyEmail(verifyEmailRequest: VerifyEmailRequest): RepoResponse<String> {
        return try {
            val response = endPoint.verifyEmail(verifyEmailRequest)
            RepoResponse.create(response)
        } catch (e: Exception) {
            // The exception overload of create builds the failure result, so callers branch on the
            // RepoResponse rather than catching.
            RepoResponse.create(e)
        }
    }

    override suspend fun signUp(signUpRequest: SignUpRequest): RepoResponse<SignUpResponse> {
        return try {
            val response = endPoint.signUp(signUpRequest)
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun forgetPassword(
        userId: String,
        forgetPasswordRequest: ChangePasswordRequest
    ): RepoResponse<Any> {
        return try {
            // The server's reply is ignored; any call that does not throw counts as success.
            endPoint.changePassword(userId, forgetPasswordRequest)
            // Wrapping a fresh Any() in Response.success reuses the same create path as the other
            // methods, with an empty object as the body.
            RepoResponse.create(Response.success(Any()))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun changeProfilePassword(
        profileChangePassword: ProfileChangePassword
    ): RepoResponse<Any> {
        return try {
            // The server's reply is ignored; any call that does not throw counts as success.
            endPoint.changeProfilePassword(profileChangePassword)
            RepoResponse.create(Response.success(Any()))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun sendEMailCode(sendEmailRequest: SendEmailRequest): RepoResponse<SendEmailResponse> {
        return try {
            val response = endPoint.sendPasswordToEmail(sendEmailRequest)
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest): RepoResponse<ChangePasswordRes> {
        return try {
            val response = endPoint.confirmNewPassword(confirmPasswordRequest)
            RepoResponse.create(response)
        } catch (e: Exception) {
            // Unlike the other methods, a failure here becomes a RepoErrorResponse holding only
            // e.toString(), meaning the exception class name plus its message.
            RepoErrorResponse(e.toString())
        }
    }

}
