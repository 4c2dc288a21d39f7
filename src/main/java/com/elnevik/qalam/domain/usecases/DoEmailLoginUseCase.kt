/*
 * Sends an email login through LoginRepository, wraps the Retrofit response in RepoResponse and
 * returns the parsed LoginResponse, or null on an empty or error result. When saveData is true,
 * the token, refresh token and access token are stored in that order before returning.
 */
package com.elnevik.qalam.domain.usecases

import com.elnevik.qalam.data.model.login.LoginRequest
import com.elnevik.qalam.data.model.login.LoginResponse
import com.elnevik.qalam.domain.repository.LoginRepository
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import javax.inject.Inject

class DoEmailLoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) {
    suspend fun doEmailLogin(
        email: String?,
        password: String?,
        saveData: Boolean
    ): LoginResponse? {
        var loginResponse: LoginResponse? = null
        val loginRequest = LoginRequest(username = email, password = password)
        // Wrapping lets the when below branch on success, empty or error.
        val response = RepoResponse.create(loginRepository.doEmailLogin(loginRequest))
        when (response) {
            is RepoSuccessResponse -> {
                loginResponse = response.body as LoginResponse
                // Saving happens only on success; a success body missing any of the three tokens
                // throws at the !! in saveDataLocally.
                if (saveData) saveDataLocally(loginResponse)
            }
            is RepoEmptyResponse -> Unit
            is RepoErrorResponse -> Unit
            else -> throw NotImplementedError()
        }
        return loginResponse
    }

    private suspend fun saveDataLocally(loginResponse: LoginResponse) {
        loginRepository.saveToken(loginResponse.token!!)
        loginRepository.saveRefreshToken(loginResponse.refreshToken!!)
        loginRepository.saveAccessToken(loginResponse.accessToken!!)
    }
}
