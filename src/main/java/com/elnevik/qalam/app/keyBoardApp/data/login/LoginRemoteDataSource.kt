/*
 * Calls the remote login endpoints and converts each result into a RepoResponse. Email login,
 * social login, token refresh and init each wrap their endpoint call in a try. Any Exception from
 * that call becomes an error RepoResponse built by RepoResponse.create(e), so callers branch on
 * the result instead of catching. getNewToken resolves a LoginDataSource from Koin to read the
 * current token for its Authorization header.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

class LoginRemoteDataSource(private val endPoint: ApiEndPoint) : LoginDataSource {
    override suspend fun eMailLogin(loginReqest: LoginRequest): RepoResponse<LoginResponse> {
        return try {
            // The endpoint call and the wrapping both sit inside the try, so an Exception from
            // either turns into an error response.
            RepoResponse.create(endPoint.eMailLogin(loginReqest))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }


    override suspend fun socialLogin(
        socialLoginRequest: SocialLoginRequest,
        channel: String
    ): RepoResponse<LoginResponse> {
        return try {
            // Only the exact, case-sensitive string "FaceBook" picks the Facebook endpoint. Every
            // other channel, including "facebook" or an empty string, goes to Google.
            if (channel == "FaceBook") {
                RepoResponse.create(endPoint.faceBookLogin(socialLoginRequest))
            } else {
                RepoResponse.create(endPoint.googleLogin(socialLoginRequest))
            }
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun saveTempEmail(email: String) {
        TODO("Not yet implemented")
    }

    override suspend fun getTempEmail(): String {
        TODO("Not yet implemented")
    }

    override suspend fun getNewToken(refreshToken: String): RepoResponse<LoginResponse> {
        // The current token comes from the data source registered in Koin.
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        // The lazy inject resolves here, on first access. runBlocking waits for the token on the
        // calling thread, and the header becomes "Bearer " plus that token, so token abc gives
        // "Bearer abc". This line runs before the try, so an exception from getToken reaches the
        // caller instead of becoming an error RepoResponse.
        val payLoadBearer = "Bearer " + runBlocking { loginDataSource.getToken() }
        return try {
            // The refresh token and the bearer header built from the current token go to the
            // endpoint together.
            RepoResponse.create(endPoint.refreshToken(refreshToken, payLoadBearer))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }


    override suspend fun addAccount(userModel: LoginResponse) {
        TODO("Not yet implemented")
    }

    override suspend fun saveToken(token: String) {
        TODO("Not yet implemented")
    }

    override suspend fun getAccount(): RepoResponse<UserModel> {
        TODO("Not yet implemented")
    }


    override suspend fun getToken(): String {
        TODO("Not yet implemented")
    }

    override suspend fun getRefreshToken(): String {
        TODO("Not yet implemented")
    }

    override suspend fun getAccessToken(): String {
        TODO("Not yet implemented")
    }

    override suspend fun logOut() {
        TODO("Not yet implemented")
    }

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        return try {
            // This follows the same pattern as login: any Exception from the init call becomes an
            // error RepoResponse.
            RepoResponse.create(endPoint.getInit())
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

}
