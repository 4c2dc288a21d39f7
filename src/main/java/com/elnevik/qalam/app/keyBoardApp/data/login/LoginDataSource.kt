/*
 * Declares suspend operations to log in by e-mail or a social channel, refresh a token, fetch
 * subscription status, and store, read or clear the account, tokens and a temporary e-mail;
 * network results come back wrapped in RepoResponse.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.remote.RepoResponse

interface LoginDataSource {

    suspend fun eMailLogin(loginReqest: LoginRequest): RepoResponse<LoginResponse>

    suspend fun socialLogin(socialLoginRequest: SocialLoginRequest, channel: String): RepoResponse<LoginResponse>
    suspend fun getNewToken(refreshToken: String): RepoResponse<LoginResponse>
    suspend fun getInit(): RepoResponse<SubscriptionStatusModel>
    suspend fun addAccount(userModel: LoginResponse)
    suspend fun saveToken(token: String)
    suspend fun getAccount(): RepoResponse<UserModel>
    /**
     * In LoginLocalDataSource these three getters return an empty string both when nothing was
     * ever stored and after logOut.
     */
    suspend fun getToken(): String
    suspend fun getRefreshToken(): String
    suspend fun getAccessToken(): String
    suspend fun logOut()
    suspend fun saveTempEmail(email : String)
    suspend fun getTempEmail():String
}
