/*
 * Local implementation of ProfileDataSource, built from a Moshi instance and SharedPreferences.
 * Koin registers it under the profile_local qualifier and passes it as the second constructor
 * argument of ProfileRepo.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import android.content.SharedPreferences

import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.remote.RepoResponse
import com.squareup.moshi.Moshi

/**
 * Both constructor arguments are kept as private properties; Koin supplies them by type.
 */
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

    override suspend fun getTermsList(): RepoResponse<TermsList> {
        TODO("Not yet implemented")
    }

    override suspend fun addToTerms(addTermsWordReq: AddTermsWordReq): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun upDateTerm(termsList: TermsList.Term): RepoResponse<TermsList.Term> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteTerm(id : String) {
        TODO("Not yet implemented")
    }


}
