/*
 * Koin bindings for RegisterDataSource, where the unnamed singleton is a RegisterRepo. That repo
 * receives the singleton bound under the register_remote name, which is a
 * RegisterRemoteDataSource.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_REGISTER_REMOTE = "register_remote"

@JvmField
val registerRepoModule = module {
    // repository, backed by the remote source
    single<RegisterDataSource> { RegisterRepo(get(named(KOIN_NAME_REGISTER_REMOTE))) }

    // remote
    single<RegisterDataSource>(named(KOIN_NAME_REGISTER_REMOTE)) {
        RegisterRemoteDataSource(
            get()
        )
    }

}
