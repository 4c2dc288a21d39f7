/*
 * Contract for profile data, covering the subscription status, the user's dictionary words and
 * terms. It is implemented by the repository and by its remote and local sources, which Koin wires
 * together.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.remote.RepoResponse

interface ProfileDataSource {
    suspend fun getInit(): RepoResponse<SubscriptionStatusModel>
    suspend fun addToDic(addDictionary: AddDictionary) : RepoResponse<Any>
    suspend fun getProfileDicWords() : RepoResponse<DictionaryListRes>
    suspend fun deleteDicWords(deleteDicWordReq: DeleteDicWordReq) : RepoResponse<Any>

    suspend fun getTermsList(): RepoResponse<TermsList>
    suspend fun addToTerms(addTermsWordReq: AddTermsWordReq) : RepoResponse<Any>
    suspend fun upDateTerm(termsList : TermsList.Term) : RepoResponse<TermsList.Term>
    /**
     * Unlike the other methods it returns Unit rather than a RepoResponse, so callers get no
     * result value back.
     */
    suspend fun deleteTerm(id : String)
}
