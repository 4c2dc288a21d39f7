/*
 * Wraps the remote account calls of ApiEndPoint (email verification, sign-up, password reset and
 * change, init status) so callers get a RepoResponse instead of an exception. Each method awaits
 * one endpoint call inside try and sends caught exceptions to the exception overload of
 * RepoResponse.create, except HTTP errors in confirmPassword. The password methods discard the
 * endpoint result and build their own successful Response. The only state is the injected
 * endpoint, so calls need no order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import retrofit2.HttpException
import retrofit2.Response

class RegisterRemoteDataSource(private val endPoint: ApiEndPoint) : RegisterDataSource {
    /**
     * The returned Response goes to RepoResponse.create as is; its status is not checked here, and
     * the same pattern holds for signUp, sendEMailCode and getInit.
     */
    override suspend fun verifyEmail(verifyEmailRequest: VerifyEmailRequest): RepoResponse<String> {
        return try {
            val response = endPoint.verifyEmail(verifyEmailRequest)
            RepoResponse.create(response)
        } catch (e: Exception) {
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
            // The endpoint's result is ignored; success is reported with an empty body
            endPoint.changePassword(userId, forgetPasswordRequest)
            RepoResponse.create(Response.success(Any()))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    /**
     * As in forgetPassword, success here means only that the endpoint call did not throw.
     */
    override suspend fun changeProfilePassword(profileChangePassword: ProfileChangePassword): RepoResponse<Any> {
        return try {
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

    /**
     * An HTTP error here becomes a RepoErrorResponse with the raw error body text, or the
     * exception text when there is no response or body. This catch must come before the general
     * one, because the first matching catch clause wins.
     */
    override suspend fun confirmPassword(confirmPasswordRequest: ConfirmPasswordRequest): RepoResponse<Any> {
        return try {
            endPoint.confirmNewPassword(confirmPasswordRequest)
            RepoResponse.create(Response.success(Any()))
        } catch (e: HttpException) {
            // The error body carries the code the caller reads (5033, 5034, 5035).
            RepoErrorResponse(e.response()?.errorBody()?.string() ?: e.toString())
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        return try {
            val response = endPoint.getInit()
            RepoResponse.create(response)
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }


}
