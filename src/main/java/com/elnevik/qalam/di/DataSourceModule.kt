/*
 * Dagger module that builds each data source once as a singleton. The local sources wrap the
 * shared AppPrefs, and the remote sources wrap Retrofit endpoint interfaces supplied by the
 * endpoint module.
 */
package com.elnevik.qalam.di

import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.data.api.login.LoginEndPoint
import com.elnevik.qalam.data.api.login.RefreshTokenEndPoint
import com.elnevik.qalam.data.api.qalamsmartbar.QalamEndPoint
import com.elnevik.qalam.data.datasource.appconfig.AppConfigLocalDataSource
import com.elnevik.qalam.data.datasource.login.LoginLocaleDataSource
import com.elnevik.qalam.data.datasource.login.LoginRemoteDataSource
import com.elnevik.qalam.data.datasource.smartbar.SmartbarRemoteDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataSourceModule {
    @Provides
    @Singleton
    fun provideLoginLocaleDataSource(appPrefs: AppPrefs) = LoginLocaleDataSource(appPrefs)

    /**
     * The login remote source takes two endpoints because refresh calls go through a separate
     * Retrofit instance whose client has no app authenticator.
     */
    @Provides
    @Singleton
    fun provideLoginRemoteDataSource(
        loginEndPoint: LoginEndPoint,
        refreshTokenEndPoint: RefreshTokenEndPoint
    ) = LoginRemoteDataSource(loginEndPoint, refreshTokenEndPoint)

    /**
     * The app config source reads from the same AppPrefs instance that the login token store uses.
     */
    @Provides
    @Singleton
    fun provideAppConfigLocalDataSource(appPrefs: AppPrefs) = AppConfigLocalDataSource(appPrefs)

    @Provides
    @Singleton
    fun provideSmartbarRemoteDataSource(qalamEndPoint: QalamEndPoint) = SmartbarRemoteDataSource(qalamEndPoint)
}
