/*
 * Builds a spell-check request from a document id and text, sends it through
 * QalamSmartbarRepository, and returns the response body on success or null otherwise. The
 * repository must be assigned before getSpellcheckerResults runs, which the injected constructor
 * does.
 */
package com.elnevik.qalam.domain.usecases

import com.elnevik.qalam.domain.repository.QalamSmartbarRepository
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.UserCheckerRequest
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.elnevik.qalam.remote.RepoResponse
import javax.inject.Inject

class GetSpellCheckerResultsUseCase() {

    lateinit var qalamSmartbarRepository: QalamSmartbarRepository

    @Inject
    constructor(qalamSmartbarRepository: QalamSmartbarRepository) : this() {
        this.qalamSmartbarRepository = qalamSmartbarRepository
    }

    suspend fun getSpellcheckerResults(
        docId: String,
        text: String,
    ): NewCheckerResponse? {
        val userCheckerRequest = UserCheckerRequest(
            docId,
            text
        )
        // RepoResponse.create wraps the repository result, and any outcome other than
        // RepoSuccessResponse becomes null, so callers cannot tell the kinds of failure apart.
        return RepoResponse.create(qalamSmartbarRepository.getSpellCheckerResults(userCheckerRequest))
            .let { response ->
                if (response is RepoSuccessResponse) {
                    response.body
                } else {
                    null
                }
            }
    }

}
