/*
 * Koin module that binds three LoginDataSource singletons: the unqualified one is a LoginRepo
 * built from the two named ones, a remote source over ApiEndPoint and a local source over Moshi
 * and SharedPreferences.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import android.content.SharedPreferences
import com.elnevik.qalam.remote.ApiEndPoint
import com.squareup.moshi.Moshi
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * These names tell apart bindings sharing the LoginDataSource type.
 */
private const val KOIN_NAME_LOGIN_REMOTE = "login_remote"
private const val KOIN_NAME_LOGIN_LOCAL = "login_local"

val loginRepoModule = module {

    // Unqualified, so a plain get<LoginDataSource>() resolves to the repository.
    single<LoginDataSource> {
        LoginRepo(
            loginRemoteDataSource = get(named(KOIN_NAME_LOGIN_REMOTE)),
            loginLocalDataSource = get(named(KOIN_NAME_LOGIN_LOCAL))
        )
    }

    single<LoginDataSource>(named(KOIN_NAME_LOGIN_REMOTE)) {
        LoginRemoteDataSource(
            endPoint = get<ApiEndPoint>()
        )
    }

    single<LoginDataSource>(named(KOIN_NAME_LOGIN_LOCAL)) {
        LoginLocalDataSource(
            get<Moshi>(),
            get<SharedPreferences>()
        )
    }
}
