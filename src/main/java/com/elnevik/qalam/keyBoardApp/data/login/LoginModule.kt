/*
 * Wires login data access into Koin: remote and local LoginDataSource singletons are registered
 * under string qualifiers, and an unqualified LoginRepo singleton combines them.
 */
package com.elnevik.qalam.keyBoardApp.data.login

import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_LOGIN_LOCAL = "login_local"
private const val KOIN_NAME_LOGIN_REMOTE = "login_remote"

val loginRepoModule = module {
    // Unqualified, so a plain get<LoginDataSource>() resolves to this repo rather than either
    // inner source.
    single<LoginDataSource> {
        LoginRepo(
            loginRemoteDataSource = get(named(KOIN_NAME_LOGIN_REMOTE)),
            loginLocalDataSource = get(named(KOIN_NAME_LOGIN_LOCAL))
        )
    }
    single<LoginDataSource>(named(KOIN_NAME_LOGIN_REMOTE)) {
        LoginRemoteDataSource(
            endPoint = get()
        )
    }
    single<LoginDataSource>(named(KOIN_NAME_LOGIN_LOCAL)) {
        LoginLocalDataSource(
            get(),
            get()
        )
    }
}
