/*
 * Saves the id token from a refresh response, then reloads subscription status through a
 * HomeViewModel taken from the global Koin container.
 */
package com.elnevik.qalam.keyboard

import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.keyBoardApp.data.login.RefreshTokeResponse
import com.elnevik.qalam.keyBoardApp.ui.home.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

internal suspend fun refreshTokenOnResponse(
    tem : Ref.ObjectRef<RefreshTokeResponse>,
    loginDataSource: Lazy<LoginDataSource>
) {
    // A null id_token skips saving.
    tem.element.id_token?.let { loginDataSource.value.saveToken(it) }

    val homeViewModel: HomeViewModel by KoinJavaComponent.getKoin().inject()
    // runBlocking holds this thread until getSubscriptionStatus returns.
    runBlocking { homeViewModel.getSubscriptionStatus() }
}
