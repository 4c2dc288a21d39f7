/*
 * Registers with Koin an unqualified HomeDataSource built from two qualified ones, a remote source
 * and a local source.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_HOME_REMOTE = "home_remote"
private const val KOIN_NAME_HOME_LOCAL = "home_local"

val homeRepoModule = module {

    // Unqualified requests for HomeDataSource resolve here; the name qualifiers below keep the
    // three same-typed bindings apart.
    single<HomeDataSource> {
        HomeRepo(
            homeDataSource = get(named(KOIN_NAME_HOME_REMOTE)),
            homeDataSourceLocal = get(named(KOIN_NAME_HOME_LOCAL))
        )
    }

    single<HomeDataSource>(named(KOIN_NAME_HOME_REMOTE)) {
        HomeRemoteDataSource(
            endPoint = get(),
        )
    }

    single<HomeDataSource>(named(KOIN_NAME_HOME_LOCAL)) {
        HomeLocalDataSource(
            moshi = get(),
            prefs = get(),
        )
    }
}
