/*
 * Binds RegisterDataSource in Koin twice. The default binding is a RegisterRepo that wraps the
 * qualified remote binding, which is built from ApiEndPoint.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.elnevik.qalam.remote.ApiEndPoint
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_REGISTER_REMOTE = "register_remote"

val registerRepoModule = module {

    single<RegisterDataSource> {
        RegisterRepo(
            remoteDataSource = get(named(KOIN_NAME_REGISTER_REMOTE))
        )
    }

    single<RegisterDataSource>(named(KOIN_NAME_REGISTER_REMOTE)) {
        RegisterRemoteDataSource(
            get<ApiEndPoint>()
        )
    }
}
