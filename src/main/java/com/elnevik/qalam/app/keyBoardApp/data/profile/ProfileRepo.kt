/*
 * Serves profile data by forwarding every ProfileDataSource call to the remote source. Each call
 * runs on the IO dispatcher, so callers may suspend from any coroutine context. Results come back
 * unchanged inside their RepoResponse wrappers.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRepo(
    // Using remote data source
    val profileRemoteDataSource: ProfileDataSource,
    val profileLocalDataSource: ProfileDataSource,
) : ProfileDataSource {

    /**
     * withContext suspends the caller until the remote call finishes on an IO thread, then resumes
     * it with that same response; exceptions from the data source reach the caller.
     */
    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> = withContext(Dispatchers.IO) {
        profileRemoteDataSource.getInit()
    }

    override suspend fun addToDic(addDictionary: AddDictionary): RepoResponse<Any> = withContext(Dispatchers.IO) {
        profileRemoteDataSource.addToDic(addDictionary)
    }

    override suspend fun getProfileDicWords(): RepoResponse<DictionaryListRes> = withContext(Dispatchers.IO) {
        profileRemoteDataSource.getProfileDicWords()
    }

    override suspend fun deleteDicWords(deleteDicWordReq: DeleteDicWordReq): RepoResponse<Any> =
        withContext(Dispatchers.IO) {
            profileRemoteDataSource.deleteDicWords(deleteDicWordReq)
        }

    override suspend fun getTermsList(): RepoResponse<TermsList> = withContext(Dispatchers.IO) {
        profileRemoteDataSource.getTermsList()
    }

    override suspend fun addToTerms(addTermsWordReq: AddTermsWordReq): RepoResponse<Any> =
        withContext(Dispatchers.IO) {
            profileRemoteDataSource.addToTerms(addTermsWordReq)
        }

    /**
     * The updated term comes back inside the response, exactly as the remote source produced it.
     */
    override suspend fun upDateTerm(termsList: TermsList.Term): RepoResponse<TermsList.Term> =
        withContext(Dispatchers.IO) {
            profileRemoteDataSource.upDateTerm(termsList)
        }

    /**
     * Unlike the other calls this one returns Unit, so no RepoResponse reports the outcome.
     */
    override suspend fun deleteTerm(id: String) {
        return withContext(Dispatchers.IO) {
            profileRemoteDataSource.deleteTerm(id)
        }
    }

}
