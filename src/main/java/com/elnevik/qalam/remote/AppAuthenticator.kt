package com.elnevik.qalam.remote

import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Adds the agent header and the bearer token stored at login (Koin LoginDataSource) to every
 * request of the app's clients.
 */
class AppAuthenticator : Interceptor, KoinComponent {
    // Resolved at the first request: LoginDataSource itself depends on the client this runs in.
    private val loginDataSource: LoginDataSource by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { loginDataSource.getToken() }
        val request = chain.request().newBuilder()
            .addHeader("qalam-agent", "MOBILE_ANDROID")
            .addHeader("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
