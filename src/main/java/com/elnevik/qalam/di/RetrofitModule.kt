/*
 * Builds three parallel network stacks, each a Retrofit instance paired with an OkHttpClient under
 * the same @Named qualifier: Normal for the main API, RefreshToken for the auth server and
 * Keyboard for the smartbar API. All three share 30-second read and connect timeouts, Gson
 * conversion, and the same logging and profiler interceptors. They differ only in base URL and in
 * which authentication interceptor, if any, is added. Each qualifier's Retrofit must receive the
 * client with the matching qualifier, or requests would pass through the wrong interceptor chain.
 */
package com.elnevik.qalam.di

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import com.elnevik.qalam.BuildConfig
import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.data.api.KeyboardAuthenticator
import com.elnevik.qalam.remote.AppAuthenticator
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RetrofitModule {
    @Provides
    @Named("Normal")
    @Singleton
    fun provideRetrofit(@Named("Normal") okHttpClient: OkHttpClient): Retrofit {
        // The base URL passes through BuildConfig.server, so the address actually used depends on
        // the build configuration.
        return Retrofit.Builder().baseUrl(BuildConfig.server("https://api.app.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("RefreshToken")
    @Singleton
    fun provideRetrofitForRefreshToken(@Named("RefreshToken") okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(BuildConfig.server("https://auth.app.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("Keyboard")
    @Singleton
    fun provideRetrofitForKeyboard(@Named("Keyboard") okHttpClient: OkHttpClient): Retrofit {
        // Keyboard passes the same base URL argument as Normal; only its client, with the keyboard
        // authenticator, sets it apart.
        return Retrofit.Builder().baseUrl(BuildConfig.server("https://api.app.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("Normal")
    @Singleton
    fun provideRetrofitClient(
        loggingInterceptor: HttpLoggingInterceptor,
        appAuthenticator: AppAuthenticator,
        okHttpProfilerInterceptor: OkHttpProfilerInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the logger sees each
        // request before the authenticator touches it. The profiler, added last, sees any changes
        // the authenticator makes.
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(appAuthenticator)
            .addInterceptor(okHttpProfilerInterceptor)
            .build()
    }

    @Provides
    @Named("RefreshToken")
    @Singleton
    fun provideRetrofitClientForRefresh(
        loggingInterceptor: HttpLoggingInterceptor,
        okHttpProfilerInterceptor: OkHttpProfilerInterceptor
    ): OkHttpClient {
        // The refresh client carries no authenticator, so token refresh requests do not pass back
        // through the authentication step.
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(okHttpProfilerInterceptor)
            .build()
    }

    @Provides
    @Named("Keyboard")
    @Singleton
    fun provideRetrofitClientForKeyboard(
        loggingInterceptor: HttpLoggingInterceptor,
        keyboardAuthenticator: KeyboardAuthenticator,
        okHttpProfilerInterceptor: OkHttpProfilerInterceptor
    ): OkHttpClient {
        // This chain is the same as the Normal client's, with KeyboardAuthenticator between
        // logging and profiling.
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(keyboardAuthenticator)
            .addInterceptor(okHttpProfilerInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideAppAuthenticatorInterceptor(prefs: AppPrefs): AppAuthenticator {
        return AppAuthenticator()
    }

    @Provides
    @Singleton
    fun providesLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY level prints full request and response bodies, but only in debug builds;
            // release builds log nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Singleton
    fun providesOkHttpProfilerInterceptor(): OkHttpProfilerInterceptor {
        return OkHttpProfilerInterceptor()
    }
}
