/*
 * Declares the suspend operations for profile dictionary words and subscription status, each
 * wrapped in RepoResponse. ProfileRepo and both the remote and local sources implement it.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.remote.RepoResponse

interface ProfileDataSource {
    suspend fun getProfileDicWords(): RepoResponse<DictionaryListRes>
    suspend fun getInit(): RepoResponse<SubscriptionStatusModel>
    suspend fun addToDic(addDictionary: AddDictionary): RepoResponse<Any>
    suspend fun deleteDicWords(deleteDicWordReq: DeleteDicWordReq): RepoResponse<Any>
}
