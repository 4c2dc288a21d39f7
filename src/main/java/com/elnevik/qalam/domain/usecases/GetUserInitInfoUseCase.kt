/*
 * Fetches the user's initial subscription status through LoginRepository and returns the body only
 * when RepoResponse.create yields a RepoSuccessResponse.
 */
package com.elnevik.qalam.domain.usecases

import com.elnevik.qalam.data.model.login.SubscriptionStatusModel
import com.elnevik.qalam.domain.repository.LoginRepository
import com.elnevik.qalam.remote.RepoResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import javax.inject.Inject

class GetUserInitInfoUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
) {

    suspend fun getUserInitInfo(): SubscriptionStatusModel? {
        // Every non-success outcome maps to the same null result.
        return RepoResponse.create(loginRepository.getUserInitInfo())
            .let { response ->
                if (response is RepoSuccessResponse) {
                    response.body
                } else {
                    null
                }
            }
    }

}
