/*
 * Adds authorization and client headers to each outgoing request, then retries once when the
 * server answers 401. The current token comes from a LoginDataSource resolved from Koin's root
 * scope and read with runBlocking, so the calling thread waits for it. On a 401 it asks
 * GetRefreshTokensUseCase for a new token, closes the first response and re-sends the original
 * request with that token. A null or empty refresh result leaves the 401 response to be returned
 * unchanged.
 */
package com.elnevik.qalam.data.api

import android.util.Log
import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.domain.usecases.GetRefreshTokensUseCase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.annotation.KoinInternalApi
import org.koin.java.KoinJavaComponent
import org.koin.mp.KoinPlatformTools

private const val TAG = "KeyboardAuthenticator"

class KeyboardAuthenticator @Inject constructor(
     val prefs: AppPrefs,
    val refreshTokenUseCase: GetRefreshTokensUseCase,
) : Interceptor {
    @OptIn(KoinInternalApi::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val newRequest = chain.request().newBuilder()

        val rootScope = KoinJavaComponent.getKoin().scopeRegistry.rootScope
        val loginDataSource: LoginDataSource by lazy(KoinPlatformTools.defaultLazyMode()) {
            rootScope.get<LoginDataSource>()
        }
        // intercept is synchronous, so runBlocking bridges to the suspending token read; the lazy
        // delegate resolves LoginDataSource at this first access.
        val tokenValue = runBlocking { loginDataSource.getToken() }
        val token = "Bearer $tokenValue"



        newRequest.addHeader("qalam-agent", "MOBILE_ANDROID")
        newRequest.addHeader("qalam-mobile-src", "KEYBOARD")
        newRequest.addHeader("Authorization", token)
        newRequest.method(chain.request().method, chain.request().body)

        val request=newRequest.build()

        val response = chain.proceed(request)

        Log.i("NetworkDebug","request: ${response.cacheResponse}" +"  "+
                "${response.body}"  +" "+
                "${response.request}"  )

        // Retry once with a refreshed token when the server rejects the current one
        if (response.code == 401) {


            val refreshToken = runBlocking {
                refreshTokenUseCase.getRefreshToken()
            }

            if (!refreshToken.isNullOrEmpty()) {

                // Built from the untouched original request, so the rejected Authorization header
                // is not carried over alongside the new one.
                val updatedRequest = chain.request().newBuilder()
                updatedRequest.addHeader("Authorization", "Bearer $refreshToken")
                updatedRequest.addHeader("qalam-agent", "MOBILE_ANDROID")
                updatedRequest.addHeader("qalam-mobile-src", "KEYBOARD")

                // OkHttp needs the earlier response closed before proceed is called again on the
                // same chain.
                response.close()
                return chain.proceed(updatedRequest.build())
            }
        }

        return response

    }




}
