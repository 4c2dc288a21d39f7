/*
 * Implements the network side of LoginDataSource by forwarding email login, social login, token
 * refresh and init calls to ApiEndPoint. Each of these calls runs in a try block and wraps either
 * the endpoint's result or the caught exception with RepoResponse.create. That way network
 * failures reach callers as a RepoResponse value rather than as thrown exceptions. It keeps no
 * state of its own. LoginModule injects it into LoginRepo under the login_remote qualifier.
 */
package com.elnevik.qalam.keyBoardApp.data.login

import com.elnevik.qalam.app.keyBoardApp.data.login.LoginResponse
import com.elnevik.qalam.app.keyBoardApp.data.login.SocialLoginRequest
import com.elnevik.qalam.BuildConfig
import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse

class LoginRemoteDataSource(private val endPoint: ApiEndPoint) : LoginDataSource {

    override suspend fun eMailLogin(loginReqest: LoginRequest): RepoResponse<LoginResponse> {
        return try {
            val response = endPoint.eMailLogin(
                loginReqest
            )
            RepoResponse.create(response)
        } catch (t: Exception) {
            RepoResponse.create(t)
        }
    }

    override suspend fun socialLogin(
        socialLoginRequest: SocialLoginRequest,
        channel: String
    ): RepoResponse<LoginResponse> {
        return try {
            // The channel match is exact and case-sensitive: only "FaceBook" uses the Facebook
            // endpoint, and any other string, including "facebook" or an empty one, goes to the
            // Google endpoint.
            val response = when(channel){
                "FaceBook" ->  endPoint.faceBookLogin(socialLoginRequest)
                else -> endPoint.googleLogin(socialLoginRequest)
            }
            RepoResponse.create(response)
        } catch (t: Exception) {
            RepoResponse.create(t)
        }
    }

    override suspend fun getNewToken(refreshToken: String): RepoResponse<RefreshTokeResponse> {
        // The token URL is chosen by build type: only the "release" build reaches the production
        // host, and debug or any other build type uses the staging host.
        val baseUrl = if (BuildConfig.BUILD_TYPE == "release")
            "https://auth.example/oauth2/token"
        else
            "https://auth-staging.example/oauth2/token"

        return try {
            // Sends the full token URL along with the refresh token and the "refresh_token" grant
            // type, which is the form an OAuth2 refresh-token request takes.
            val response = endPoint.refreshToken(
                baseUrl,
                refreshToken,
                "refresh_token",
                "YOUR_COGNITO_CLIENT_ID"
            )
            RepoResponse.create(response)
        } catch (t: Exception) {
            RepoResponse.create(t)
        }
    }

    override suspend fun addAccount(userModel: LoginResponse) =
        TODO("Not yet implemented")

    override suspend fun saveToken(token: String) =
        TODO("Not yet implemented")


    override suspend fun getAccount(): RepoResponse<UserModel> =
        TODO("Not yet implemented")


    override suspend fun getToken(): String = TODO("Not yet implemented")

    override suspend fun getRefreshToken(): String = TODO("Not yet implemented")

    override suspend fun getAccessToken(): String = TODO("Not yet implemented")

    override suspend fun logOut() = TODO("Not yet implemented")


    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        return try {
            val response = endPoint.getInit()
            RepoResponse.create(response)
        } catch (t: Exception) {
            RepoResponse.create(t)
        }
    }
}
