/*
 * Suspending function that ignores its scope and returns the login data source's token, resolving
 * the lazy source on first call.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import kotlinx.coroutines.CoroutineScope

class IsLoggedInBranchHost(private val loginDataSource: Lazy<LoginDataSource>) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope) = loginDataSource.value.getToken()

}
