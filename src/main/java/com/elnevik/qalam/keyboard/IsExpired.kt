/*
 * Asks whether the user is expired, resolving the lazy source first.
 */
package com.elnevik.qalam.keyboard

import com.elnevik.qalam.keyBoardApp.data.home.HomeDataSource

internal suspend fun isExpired(homeDataSource: Lazy<HomeDataSource>) =
    homeDataSource.value.isUserExpired()
