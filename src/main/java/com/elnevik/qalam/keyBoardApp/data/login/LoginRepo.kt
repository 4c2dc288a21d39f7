/*
 * Routes login and session calls to one of two LoginDataSource instances. Login, init and
 * token-refresh calls go to the remote source, while account, token and logout calls go to the
 * local one. Each call is switched onto Dispatchers.IO and its result is returned unchanged. The
 * class holds no state of its own and does not pass remote results on to local storage.
 */
package com.elnevik.qalam.keyBoardApp.data.login

import com.elnevik.qalam.app.keyBoardApp.data.login.LoginResponse
import com.elnevik.qalam.app.keyBoardApp.data.login.SocialLoginRequest
import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both sources share the same interface type, so passing them in swapped order would still compile
 * but send every call to the wrong side.
 */
class LoginRepo(
    private val loginRemoteDataSource: LoginDataSource,
    private val loginLocalDataSource: LoginDataSource
) : LoginDataSource {
    /**
     * Nothing from the response is stored here; keeping the session requires separate addAccount
     * or saveToken calls.
     */
    override suspend fun eMailLogin(loginReqest: LoginRequest): RepoResponse<LoginResponse> {
        return withContext(Dispatchers.IO) {
            loginRemoteDataSource.eMailLogin(loginReqest)
        }
    }

    override suspend fun addAccount(userModel: LoginResponse) {
        withContext(Dispatchers.IO) {
            loginLocalDataSource.addAccount(userModel)
        }
    }
    override suspend fun saveToken(token: String) {
        withContext(Dispatchers.IO) {
            loginLocalDataSource.saveToken(token)
        }
    }
    override suspend fun getAccount(): RepoResponse<UserModel> {
        return withContext(Dispatchers.IO) {
            loginLocalDataSource.getAccount()
        }
    }
    /**
     * These three token getters are separate local reads; what each one returns is up to the local
     * source.
     */
    override suspend fun getToken(): String {
        return withContext(Dispatchers.IO) {
            loginLocalDataSource.getToken()
        }
    }

    override suspend fun getRefreshToken(): String {
        return withContext(Dispatchers.IO) {
            loginLocalDataSource.getRefreshToken()
        }
    }

    override suspend fun getAccessToken(): String {
        return withContext(Dispatchers.IO) {
            loginLocalDataSource.getAccessToken()
        }
    }

    /**
     * Only local data is cleared; no remote call is made.
     */
    override suspend fun logOut() {
        withContext(Dispatchers.IO) {
            loginLocalDataSource.logOut()
        }
    }

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        return withContext(Dispatchers.IO) {
            loginRemoteDataSource.getInit()
        }
    }

    /**
     * The refreshed tokens come back to the caller but are not saved by this method.
     */
    override suspend fun getNewToken(refreshToken :String): RepoResponse<RefreshTokeResponse> {
        return withContext(Dispatchers.IO) {
            loginRemoteDataSource.getNewToken(refreshToken)
        }
    }

    /**
     * The channel string is forwarded unchanged next to the request.
     */
    override suspend fun socialLogin(
        socialLoginRequest: SocialLoginRequest,
        channel: String
    ): RepoResponse<LoginResponse> {
        return withContext(Dispatchers.IO) {
            loginRemoteDataSource.socialLogin(socialLoginRequest, channel)
        }
    }

}
