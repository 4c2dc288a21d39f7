package com.elnevik.qalam.remote

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the agent header alone, for calls made without a signed-in user. */
class StoreFrontAuthenticator : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().addHeader("qalam-agent", "MOBILE_ANDROID").build())
}
