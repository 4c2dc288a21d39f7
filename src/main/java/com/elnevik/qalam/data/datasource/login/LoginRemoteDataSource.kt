/*
 * Wraps the login and refresh-token endpoints so each network call runs on the IO dispatcher and
 * hands back Retrofit's Response unchanged. This class neither checks status codes nor saves
 * tokens, so both are up to the caller.
 */
package com.elnevik.qalam.data.datasource.login

import com.elnevik.qalam.data.api.login.LoginEndPoint
import com.elnevik.qalam.data.api.login.RefreshTokenEndPoint
import com.elnevik.qalam.data.model.login.LoginRequest
import com.elnevik.qalam.data.model.login.LoginResponse
import com.elnevik.qalam.data.model.login.RefreshTokeResponse
import com.elnevik.qalam.data.model.login.SubscriptionStatusModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class LoginRemoteDataSource
@Inject constructor(
    val loginEndPoint: LoginEndPoint,
    val refreshTokenEndPoint: RefreshTokenEndPoint
) {


    suspend fun doEMailLogin(loginRequest: LoginRequest): Response<LoginResponse> =
        withContext(Dispatchers.IO) {

            return@withContext loginEndPoint.eMailLogin(loginRequest)
        }

    suspend fun getUserInitInfo(): Response<SubscriptionStatusModel> =
        withContext(Dispatchers.IO) {

            return@withContext loginEndPoint.getInit()
        }

    // Arguments are passed in order to the form fields refresh_token, grant_type and client_id.
    // Swapping them sends the wrong values under each name without any error here.
    suspend fun getRefreshToken(refreshToken: String, grantType: String, clientId: String): Response<RefreshTokeResponse> =
        withContext(Dispatchers.IO) {

            return@withContext refreshTokenEndPoint.getRefreshToken(refreshToken,grantType,clientId)
        }
}
