/*
 * Implements the login data source by delegating each call to one of two other login data sources.
 * It switches every call to the IO dispatcher first. Network-style operations go to the remote
 * source: email and social login, init and token renewal. Account, token and temporary-email
 * storage go to the local source. The repo holds no state of its own beyond these two sources.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both parameters share one type, so passing them in swapped order still compiles but routes every
 * call to the wrong source; remote comes first, local second.
 */
class LoginRepo(private val loginRemoteDataSource: LoginDataSource, private val loginLocalDataSource: LoginDataSource) :
    LoginDataSource {

    override suspend fun eMailLogin(loginReqest: LoginRequest): RepoResponse<LoginResponse> {
        // withContext suspends the caller until the block finishes and returns the block's result,
        // so callers on the main thread get the remote response without blocking it.
        return withContext(Dispatchers.IO){
            loginRemoteDataSource.eMailLogin(loginReqest)
        }
    }

    /**
     * Returns Unit; the withContext wrapper only moves the local write off the caller's thread.
     */
    override suspend fun addAccount(userModel: LoginResponse) {
        return withContext(Dispatchers.IO){
            loginLocalDataSource.addAccount(userModel)
        }
    }

    override suspend fun saveToken(token: String) {
        return withContext(Dispatchers.IO){
            loginLocalDataSource.saveToken(token)
        }
    }

    override suspend fun getAccount(): RepoResponse<UserModel> {
        return withContext(Dispatchers.IO){
            loginLocalDataSource.getAccount()
        }
    }

    override suspend fun getToken(): String {
        return withContext(Dispatchers.IO){
            loginLocalDataSource.getToken()
        }
    }

    override suspend fun getRefreshToken(): String {
        return withContext(Dispatchers.IO){
            loginLocalDataSource.getRefreshToken()
        }
    }

    override suspend fun getAccessToken(): String {
        return withContext(Dispatchers.IO){
            loginLocalDataSource.getAccessToken()
        }
    }


    override suspend fun logOut() {
        return withContext(Dispatchers.IO){
            loginLocalDataSource.logOut()
        }
    }

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        return withContext(Dispatchers.IO){
            loginRemoteDataSource.getInit()
        }    }

    /**
     * The stored refresh token is not read here; callers must pass it in, for example from
     * getRefreshToken.
     */
    override suspend fun getNewToken(refreshToken: String): RepoResponse<LoginResponse> {
        return withContext(Dispatchers.IO){
            loginRemoteDataSource.getNewToken(refreshToken)
        }
    }

    override suspend fun socialLogin(socialLoginRequest: SocialLoginRequest, channel: String): RepoResponse<LoginResponse> {
        return withContext(Dispatchers.IO){
            loginRemoteDataSource.socialLogin(socialLoginRequest,channel)
        }
    }

    override suspend fun saveTempEmail(email: String) {
        return withContext(Dispatchers.IO){
            loginLocalDataSource.saveTempEmail(email)
        }
    }

    override suspend fun getTempEmail(): String {
        return withContext(Dispatchers.IO){
            loginLocalDataSource.getTempEmail()
        }
    }

}
