/*
 * Suspends to get the refresh token from the lazily created LoginDataSource.
 */
package com.elnevik.qalam.keyboard

import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource

internal suspend fun fetchRefreshToken(loginDataSource: Lazy<LoginDataSource>) =
    loginDataSource.value.getRefreshToken()
