package com.elnevik.qalam.remote

import android.content.Context
import android.content.SharedPreferences
import com.elnevik.qalam.BuildConfig
import com.elnevik.qalam.utils.PreferenceHelper
import com.squareup.moshi.Moshi
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A declaration of a Module for Koin Dependency Injection, which provides all required
 * [Single <T>] dependencies for accessing / interacting with REST Api endpoints.
 */
val remoteModule = module {
    /**
     * A [Single <T>] definition that creates and provide the definition for [SharedPreferences],
     * backed by the "DATA" preferences file.
     */
    single<SharedPreferences> {
        // One shared SharedPreferences instance, backed by the file named "DATA".
        PreferenceHelper.customPrefs(get<Context>(), "DATA")
    }

    /**
     * A [Single <T>] definition that creates and provide the definition for [Moshi].
     * [Moshi] helps parsing JSON to and from the corresponding object types.
     */
    single<Moshi> {
        Moshi.Builder().build()
    }

    /**
     * An [Single <T>] definition that creates and provide the definition for
     * [AppAuthenticator], which is added to the [OkHttpClient] as an interceptor.
     */
    single {
        AppAuthenticator()
    }

    /**
     * An [Single <T>] definition that creates and provide the definition for
     * [StoreFrontAuthenticator].
     */
    single {
        StoreFrontAuthenticator()
    }

    /**
     * A [Single <T>] definition that creates and provide the definition for [OkHttpClient].
     * This client of HTTP manages connections for HTTP requests and responses
     * (Including the [AppAuthenticator] and body logging interceptors)
     */
    single {
        // Read and connect timeouts are both 30 seconds. AppAuthenticator is added before the
        // logging interceptor, so the log shows requests after it has run.
        OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(get<AppAuthenticator>())
                .addInterceptor(HttpLoggingInterceptor().apply {
                    // BODY logs headers and full request and response bodies, in debug builds only.
                    level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                })
                .build()
    }

    /**
     * A [Single <T>] definition that creates and provide the definition for [Retrofit].
     * The main Retrofit instance. All Retrofit configuration applied here.
     */
    single {
        // Decoding with UTF-8 leaves this URL unchanged because it has no escapes. Retrofit
        // requires the base URL to end with "/".
        Retrofit.Builder()
                .baseUrl(URLDecoder.decode(BuildConfig.server("https://api.app-service.example/"), String(StandardCharsets.UTF_8.name().toByteArray())))
                .addConverterFactory(MoshiConverterFactory.create(get()))
                .client(get())
                .build()
    }

    /**
     * A [Single <T>] definition that creates and provide the definition for [ApiEndPoint].
     * The back-end API endpoints.
     */
    single<ApiEndPoint> {
        // Retrofit builds ApiEndPoint from its annotated interface, using the shared client and
        // the Moshi converter.
        get<Retrofit>()
                .create(ApiEndPoint::class.java)
    }
}
