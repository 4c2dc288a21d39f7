/*
 * Declares suspending login, token-refresh and user-info calls that return Retrofit responses,
 * plus saves of three kinds of token. getRefreshToken is overloaded: the three-argument form
 * returns a Response, the no-argument form a plain String.
 */
package com.elnevik.qalam.domain.repository

import com.elnevik.qalam.data.model.login.LoginRequest
import com.elnevik.qalam.data.model.login.LoginResponse
import com.elnevik.qalam.data.model.login.RefreshTokeResponse
import com.elnevik.qalam.data.model.login.SubscriptionStatusModel
import retrofit2.Response

interface LoginRepository {
    suspend fun doEmailLogin(loginRequest: LoginRequest): Response<LoginResponse>
    suspend fun getRefreshToken(refreshToken: String, grantType: String, clientId: String): Response<RefreshTokeResponse>
    suspend fun saveToken(token: String)
    suspend fun getToken(): String
    suspend fun saveRefreshToken(refreshToken: String)
    suspend fun getRefreshToken(): String
    suspend fun saveAccessToken(accessToken: String)
    suspend fun getUserInitInfo(): Response<SubscriptionStatusModel>
}
