/*
 * Turns each named Retrofit instance into its endpoint interface, with one singleton per API. The
 * @Named qualifier decides which Retrofit, and so which base URL and interceptor chain, backs each
 * interface.
 */
package com.elnevik.qalam.di

import com.elnevik.qalam.data.api.login.LoginEndPoint
import com.elnevik.qalam.data.api.login.RefreshTokenEndPoint
import com.elnevik.qalam.data.api.qalamsmartbar.QalamEndPoint
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class EndPointModule {

    @Provides
    @Singleton
    fun provideLoginEndPoint(@Named("Normal") retrofit: Retrofit): LoginEndPoint {
        return retrofit.create(LoginEndPoint::class.java)
    }

    /**
     * The refresh endpoint uses the RefreshToken Retrofit, whose client has no authenticator
     * interceptor attached.
     */
    @Provides
    @Singleton
    fun provideRefreshTokenEndPoint(@Named("RefreshToken") retrofit: Retrofit): RefreshTokenEndPoint {
        return retrofit.create(RefreshTokenEndPoint::class.java)
    }

    @Provides
    @Singleton
    fun provideQalamEndPoint(@Named("Keyboard") retrofit: Retrofit): QalamEndPoint {
        return retrofit.create(QalamEndPoint::class.java)
    }

}
