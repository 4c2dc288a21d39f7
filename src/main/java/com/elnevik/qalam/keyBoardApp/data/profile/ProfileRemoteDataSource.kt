/*
 * Turns each profile API call into a RepoResponse. The call's result and any Exception it throws
 * both come back as a value, so failures do not propagate to the caller. The endpoint is the only
 * state, and every method follows the same try/catch pattern around one endpoint call.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse

class ProfileRemoteDataSource(
    private val endPoint: ApiEndPoint
) : ProfileDataSource {
    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        return try {
            // The endpoint's reply is wrapped as it arrives; how it is classified is up to
            // RepoResponse.create.
            RepoResponse.create(endPoint.getInit())
        } catch (e: Exception) {
            // The exception is caught and wrapped, so callers must check the returned RepoResponse
            // instead of catching.
            RepoResponse.create(e)
        }
    }

    override suspend fun addToDic(addDictionary: AddDictionary): RepoResponse<Any> {
        return try {
            RepoResponse.create(endPoint.addToDictionary(addDictionary))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun getProfileDicWords(): RepoResponse<DictionaryListRes> {
        return try {
            RepoResponse.create(endPoint.getMyDicWords())
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun deleteDicWords(deleteDicWordReq: DeleteDicWordReq): RepoResponse<Any> {
        return try {
            RepoResponse.create(endPoint.deleteDicWords(deleteDicWordReq))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

}
