/*
 * Declares the suspend operations behind login: storing and reading tokens, e-mail and social
 * sign-in, refreshing a token, saving and fetching the account, loading subscription status and
 * logging out. Network-backed calls return RepoResponse wrappers, while the token getters return
 * plain strings.
 */
package com.elnevik.qalam.keyBoardApp.data.login

import com.elnevik.qalam.app.keyBoardApp.data.login.LoginResponse
import com.elnevik.qalam.app.keyBoardApp.data.login.SocialLoginRequest
import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.remote.RepoResponse

interface LoginDataSource {
    suspend fun saveToken(token: String)
    suspend fun getToken(): String
    suspend fun getAccount(): RepoResponse<UserModel>
    suspend fun socialLogin(
        socialLoginRequest: SocialLoginRequest,
        channel: String
    ): RepoResponse<LoginResponse>

    suspend fun eMailLogin(loginReqest: LoginRequest): RepoResponse<LoginResponse>
    suspend fun getNewToken(refreshToken: String): RepoResponse<RefreshTokeResponse>
    suspend fun getRefreshToken(): String
    suspend fun getAccessToken(): String
    suspend fun addAccount(userModel: LoginResponse)
    suspend fun getInit(): RepoResponse<SubscriptionStatusModel>
    suspend fun logOut()
}
