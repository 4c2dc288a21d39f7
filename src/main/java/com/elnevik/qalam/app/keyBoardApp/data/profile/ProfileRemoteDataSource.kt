/*
 * Wraps each profile API call so that any exception thrown by the request comes back as a
 * RepoResponse value instead of propagating to the caller. Each method forwards its argument to
 * the matching ApiEndPoint call and passes either that result or the caught exception to
 * RepoResponse.create. deleteTerm is the only method that returns nothing and only logs a failure.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import android.util.Log
import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.models.EmptyRes
import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse

/**
 * Every call goes through the single injected endPoint, and the class keeps no state of its own
 * between calls.
 */
class ProfileRemoteDataSource(private val endPoint: ApiEndPoint) : ProfileDataSource {

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        return try {
            RepoResponse.create(endPoint.getInit())
        } catch (e: Exception) {
            RepoResponse.create(e)
        }    }

    override suspend fun addToDic(addDictionary: AddDictionary): RepoResponse<Any> {
        return try {
            RepoResponse.create(endPoint.addToDictionary(addDictionary))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }    }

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

    override suspend fun getTermsList(): RepoResponse<TermsList> {
        return try {
            RepoResponse.create(endPoint.getTermsList())
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun addToTerms(addTermsWordReq: AddTermsWordReq): RepoResponse<Any> {
        return try {
            RepoResponse.create(endPoint.addToTerms(addTermsWordReq))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun upDateTerm(termsList: TermsList.Term) : RepoResponse<TermsList.Term> {
        return try{
            // A null id throws inside the try, so it comes back as an error response rather than
            // escaping to the caller.
            RepoResponse.create(endPoint.upDateTerm(termsList.id!!,termsList))
        }catch (e:Exception){
            RepoResponse.create(e)
        }
    }

    /**
     * The caller receives no success or failure signal.
     */
    override suspend fun deleteTerm(id: String) {
        try{
            // The RepoResponse built here is discarded.
            RepoResponse.create(endPoint.deleteTerm(EmptyRes(""),id))
        }catch (e:Exception){
            // A failure is only logged under the tag "sd".
            Log.e("sd",e.toString())
        }
    }




}
