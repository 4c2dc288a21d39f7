/*
 * Declares the suspending operations a home data source provides: fetching the initial
 * subscription status wrapped in RepoResponse, and reading and writing three boolean flags.
 */
package com.elnevik.qalam.keyBoardApp.data.home

import com.elnevik.qalam.remote.RepoResponse

interface HomeDataSource {

    suspend fun getInit(): RepoResponse<SubscriptionStatusModel>
    suspend fun isUserExpired(): Boolean
    suspend fun setUserExpired(isExpired: Boolean)
    suspend fun setIsTawtheeq(isTawthheq: Boolean)
    suspend fun isTawtheeq(): Boolean
    suspend fun setIsTashkeel(isTashkeel: Boolean)
    suspend fun isTashKeel(): Boolean
}
