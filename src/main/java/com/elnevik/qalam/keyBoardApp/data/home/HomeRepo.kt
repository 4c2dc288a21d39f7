/*
 * Sends the subscription fetch to homeDataSource and reads or writes the expiry, Tawtheeq and
 * Tashkeel flags through homeDataSourceLocal. Each call is moved onto Dispatchers.IO before it
 * reaches a source. HomeRepo also implements HomeDataSource, so it can be used wherever a source
 * is expected.
 */
package com.elnevik.qalam.keyBoardApp.data.home

import com.elnevik.qalam.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both parameters have the same type, so swapping them at construction compiles, but then getInit
 * and the flag calls would reach the wrong source.
 */
class HomeRepo(
    private val homeDataSource: HomeDataSource,
    private val homeDataSourceLocal: HomeDataSource,
) :HomeDataSource{

    override suspend fun getInit(): RepoResponse<SubscriptionStatusModel> = withContext(Dispatchers.IO) {
         homeDataSource.getInit()
    }

    override suspend fun isUserExpired(): Boolean = withContext(Dispatchers.IO){
        homeDataSourceLocal.isUserExpired()
    }

    override suspend fun setUserExpired(isExpired: Boolean) = withContext(Dispatchers.IO) {
        homeDataSourceLocal.setUserExpired(isExpired)
    }

    override suspend fun setIsTawtheeq(isTawthheq: Boolean) = withContext(Dispatchers.IO) {
        homeDataSourceLocal.setIsTawtheeq(isTawthheq)
    }

    override suspend fun isTawtheeq(): Boolean  = withContext(Dispatchers.IO){
         homeDataSourceLocal.isTawtheeq()
    }

    override suspend fun setIsTashkeel(isTashkeel: Boolean) = withContext(Dispatchers.IO) {
        homeDataSourceLocal.setIsTashkeel(isTashkeel)
    }

    override suspend fun isTashKeel(): Boolean  = withContext(Dispatchers.IO){
        homeDataSourceLocal.isTashKeel()
    }
}
