/*
 * Reads the token through the lazy data source, and the first access triggers its resolution.
 */
package com.elnevik.qalam.keyboard

import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource

internal suspend fun initializeQalamCheckerViewToken(loginDataSource: Lazy<LoginDataSource>) =
    loginDataSource.value.getToken()
