/*
 * Refreshes credentials: reads the stored refresh token, sends it to the refresh endpoint with a
 * refresh_token grant type, and on success stores the returned id_token and then requests user
 * init info, both on the IO dispatcher. It returns the new access token, or null on an empty or
 * error response.
 */
package com.elnevik.qalam.domain.usecases

import com.elnevik.qalam.data.model.login.RefreshTokeResponse
import com.elnevik.qalam.domain.repository.LoginRepository
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRefreshTokensUseCase @Inject constructor(
    internal val loginRepository: LoginRepository
) {
    /**
     * Sent as the grant type on every refresh request.
     */
    private val GRANT_TYPE = "refresh_token"

    suspend fun getRefreshToken(): String? {
        val refreshToken = withContext(Dispatchers.IO) {
            loginRepository.getRefreshToken()
        }
        val response = RepoResponse.create(
            loginRepository.getRefreshToken(
                refreshToken,
                GRANT_TYPE,
                "YOUR_CLIENT_ID"
            )
        )
        return when (response) {
            is RepoSuccessResponse -> {
                val getRefreshTokeResponse = response.body as RefreshTokeResponse
                // The id_token is saved only when non-null; user init info is fetched either way,
                // and its response is not inspected here.
                withContext(Dispatchers.IO) {
                    getRefreshTokeResponse.id_token?.let { token ->
                        loginRepository.saveToken(token)
                    }
                    withContext(Dispatchers.IO) {
                        loginRepository.getUserInitInfo()
                    }
                }
                getRefreshTokeResponse.access_token
            }
            is RepoEmptyResponse -> null
            is RepoErrorResponse -> null
            else -> ""
        }
    }
}
