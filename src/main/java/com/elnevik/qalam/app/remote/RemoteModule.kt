/*
 * Registers Koin singletons for the network stack: shared preferences, one Moshi instance, an
 * AppAuthenticator, an OkHttpClient that runs the authenticator and then a logger, a Retrofit
 * built on that client and Moshi, and the ApiEndPoint service created from it. Each definition
 * obtains its dependencies through get(), so Koin builds them on first request, in dependency
 * order, and reuses one instance of each.
 */
package com.elnevik.qalam.app.remote

import android.content.Context
import android.content.SharedPreferences
import com.elnevik.qalam.BuildConfig
import com.elnevik.qalam.app.utils.PreferenceHelper
import com.elnevik.qalam.remote.ApiEndPoint
import com.elnevik.qalam.remote.AppAuthenticator
import com.squareup.moshi.Moshi
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val remoteModule = module {
    // Needs a Context already registered in the Koin graph, or resolution fails.
    single<SharedPreferences> { PreferenceHelper.customPrefs(get<Context>(), "DATA") }
    single { Moshi.Builder().build() }
    single { AppAuthenticator() }
    single {
        with(OkHttpClient.Builder()) {
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // Interceptors run in the order added, so the logger sees each request after the
            // authenticator has handled it.
            addInterceptor(get<AppAuthenticator>())
            // BODY logs full headers and bodies of every call, in debug builds only.
            httpLoggingInterceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            addInterceptor(httpLoggingInterceptor)
            build()
        }
    }
    single {
        // The base URL is percent-decoded as UTF-8 first, and Retrofit rejects a base URL whose
        // path does not end in a slash.
        Retrofit.Builder()
            .baseUrl(URLDecoder.decode(BuildConfig.server("https://api.app.example/"), StandardCharsets.UTF_8.toString()))
            .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
            .client(get<OkHttpClient>())
            .build()
    }
    single { get<Retrofit>().create(ApiEndPoint::class.java) }
}
