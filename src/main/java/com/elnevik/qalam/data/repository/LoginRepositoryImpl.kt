/*
 * Splits login work between two data sources. Email login, token refresh and the user's
 * subscription status go to the remote source and come back as the raw Retrofit Response. Saving
 * and reading tokens goes to the local source. Nothing is cached here, so each call goes straight
 * through to its data source.
 */
package com.elnevik.qalam.data.repository

import com.elnevik.qalam.data.datasource.login.LoginLocaleDataSource
import com.elnevik.qalam.data.datasource.login.LoginRemoteDataSource
import com.elnevik.qalam.data.model.login.LoginRequest
import com.elnevik.qalam.data.model.login.LoginResponse
import com.elnevik.qalam.data.model.login.RefreshTokeResponse
import com.elnevik.qalam.data.model.login.SubscriptionStatusModel
import com.elnevik.qalam.domain.repository.LoginRepository
import javax.inject.Inject
import retrofit2.Response

class LoginRepositoryImpl @Inject constructor(
    val loginLocaleDataSource: LoginLocaleDataSource,
    val loginRemoteDataSource: LoginRemoteDataSource
) : LoginRepository {

    override suspend fun doEmailLogin(loginRequest: LoginRequest): Response<LoginResponse> =
        loginRemoteDataSource.doEMailLogin(loginRequest)

    /**
     * This overload calls the network with the given refresh token, grant type and client id; the
     * no-argument overload below only reads the stored refresh token.
     */
    override suspend fun getRefreshToken(refreshToken: String, grantType: String, clientId: String): Response<RefreshTokeResponse> =
        loginRemoteDataSource.getRefreshToken(refreshToken, grantType, clientId)

    override suspend fun getUserInitInfo(): Response<SubscriptionStatusModel> =
        loginRemoteDataSource.getUserInitInfo()

    override suspend fun saveToken(token: String) {
        loginLocaleDataSource.saveToken(token)
    }

    override suspend fun saveRefreshToken(refreshToken: String) {
        loginLocaleDataSource.saveRefreshToken(refreshToken)
    }

    override suspend fun saveAccessToken(accessToken: String) {
        loginLocaleDataSource.saveAccessToken(accessToken)
    }

    /**
     * A missing stored token comes back as an empty string, so callers test for emptiness rather
     * than null; getRefreshToken below follows the same rule.
     */
    override suspend fun getToken(): String =
        loginLocaleDataSource.getToken() ?: ""

    override suspend fun getRefreshToken(): String =
        loginLocaleDataSource.getRefreshToken() ?: ""
}
