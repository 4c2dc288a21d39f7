/*
 * Fetches the init subscription status from ApiEndPoint and always returns the outcome wrapped in
 * RepoResponse.
 */
package com.elnevik.qalam.keyBoardApp.data.home

import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.RepoResponse

class HomeRemoteDataSource(private val endPoint: ApiEndPoint) :
    HomeDataSource {


    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> {
        try {
            val response = endPoint.getInit()
            // The raw endpoint response goes to RepoResponse.create, which builds the wrapped
            // result for the caller.
            return RepoResponse.create(response)
        }catch (e:Exception ){

            // Any Exception thrown by the endpoint call becomes an error RepoResponse, so callers
            // receive a value instead of an exception.
            return   RepoResponse.create( e)
        }    }

    override suspend fun isUserExpired(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun setUserExpired(isExpired: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun setIsTawtheeq(isTawthheq: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun isTawtheeq(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun setIsTashkeel(isTashkeel: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun isTashKeel(): Boolean {
        TODO("Not yet implemented")
    }


}
