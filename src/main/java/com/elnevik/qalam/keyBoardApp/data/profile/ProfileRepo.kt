/*
 * Implements the profile data operations by moving every call onto the IO dispatcher and passing
 * it to the remote source held in profileRemoteDataSource. Each method suspends the caller until
 * the remote call finishes. It then returns that RepoResponse unchanged, so errors still arrive as
 * values.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRepo(
    val profileRemoteDataSource: ProfileDataSource,
    val profileLocalDataSource: ProfileDataSource
) :
    ProfileDataSource {

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        // withContext runs the block on Dispatchers.IO and resumes the caller with its result, so
        // callers on the main thread are not blocked by the network call.
        return withContext(Dispatchers.IO) {
            return@withContext profileRemoteDataSource.getInit()
        }
    }

    override suspend fun addToDic(addDictionary: AddDictionary): RepoResponse<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext profileRemoteDataSource.addToDic(addDictionary)
        }
    }

    override suspend fun getProfileDicWords(): RepoResponse<DictionaryListRes> {
        return withContext(Dispatchers.IO) {
            return@withContext profileRemoteDataSource.getProfileDicWords()
        }
    }

    override suspend fun deleteDicWords(deleteDicWordReq: DeleteDicWordReq): RepoResponse<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext profileRemoteDataSource.deleteDicWords(deleteDicWordReq)
        }
    }

}
