/*
 * Registers HomeDataSource implementations in Koin as singletons, using named qualifiers to
 * separate the remote and local sources that HomeRepo combines.
 */
package com.elnevik.qalam.keyBoardApp.data.home

import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_HOME_REMOTE = "home_remote"
private const val KOIN_NAME_HOME_LOCAL = "home_local"
val homeRepoModule =  module {
    // Because this binding has no qualifier, a plain get<HomeDataSource>() resolves here, and Koin
    // fetches its two arguments by their names.
    single<HomeDataSource>{
        HomeRepo(
            get(named(KOIN_NAME_HOME_REMOTE)),
            get(named(KOIN_NAME_HOME_LOCAL)))
    }


    single<HomeDataSource>(named(KOIN_NAME_HOME_REMOTE)) {
        HomeRemoteDataSource(get())
    }
    single<HomeDataSource>(named(KOIN_NAME_HOME_LOCAL)) {
        HomeLocalDataSource(get() , get())
    }




}
