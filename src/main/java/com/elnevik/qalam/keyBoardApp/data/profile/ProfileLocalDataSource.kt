/*
 * Supplies the ProfileDataSource implementation that Koin registers under the local qualifier. It
 * is built from a Moshi instance and the app's SharedPreferences, which it keeps as private
 * properties, and ProfileRepo receives it as its second source.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import android.content.SharedPreferences
import com.elnevik.qalam.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.remote.RepoResponse
import com.squareup.moshi.Moshi

class ProfileLocalDataSource(
    private val moshi: Moshi,
    private val prefs: SharedPreferences
) : ProfileDataSource {

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        TODO("Not yet implemented")
    }

    override suspend fun addToDic(addDictionary: AddDictionary): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun getProfileDicWords(): RepoResponse<DictionaryListRes> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteDicWords(deleteDicWordReq: DeleteDicWordReq): RepoResponse<Any> {
        TODO("Not yet implemented")
    }
}
