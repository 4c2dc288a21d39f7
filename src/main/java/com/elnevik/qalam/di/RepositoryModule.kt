/*
 * Binds each domain repository interface to its data-layer implementation as a singleton, building
 * the implementation from data sources provided by DataSourceModule. Callers inject only the
 * interfaces, so swapping an implementation means changing the object returned here. Dagger needs
 * these provider methods to satisfy the interface types, because an @Inject constructor on the
 * implementation does not bind it to an interface.
 */
package com.elnevik.qalam.di

import com.elnevik.qalam.data.datasource.appconfig.AppConfigLocalDataSource
import com.elnevik.qalam.data.datasource.login.LoginLocaleDataSource
import com.elnevik.qalam.data.datasource.login.LoginRemoteDataSource
import com.elnevik.qalam.data.datasource.smartbar.SmartbarRemoteDataSource
import com.elnevik.qalam.data.repository.AppConfigRepositoryImpl
import com.elnevik.qalam.data.repository.LoginRepositoryImpl
import com.elnevik.qalam.data.repository.QalamSmartbarRepositoryImpl
import com.elnevik.qalam.domain.repository.AppConfigRepository
import com.elnevik.qalam.domain.repository.LoginRepository
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {
    /**
     * The login repository needs both the local token store and the remote login source, passed in
     * the constructor's order.
     */
    @Provides
    @Singleton
    fun provideLoginRepository(
        loginLocaleDataSource: LoginLocaleDataSource,
        loginRemoteDataSource: LoginRemoteDataSource
    ): LoginRepository {
        return LoginRepositoryImpl(loginLocaleDataSource, loginRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideAppConfigRepository(
        appConfigLocalDataSource: AppConfigLocalDataSource
    ): AppConfigRepository {
        return AppConfigRepositoryImpl(appConfigLocalDataSource)
    }

    /**
     * Only the remote smartbar source is needed, because the smartbar repository keeps no local
     * state.
     */
    @Provides
    @Singleton
    fun provideQalamSmartbarRepository(
        smartbarRemoteDataSource: SmartbarRemoteDataSource
    ): QalamSmartbarRepository {
        return QalamSmartbarRepositoryImpl(smartbarRemoteDataSource)
    }



}
