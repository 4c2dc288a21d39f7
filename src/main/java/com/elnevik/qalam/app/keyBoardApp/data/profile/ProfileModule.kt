/*
 * Koin module that binds DicWordsAdapter and three ProfileDataSource singletons: the repository
 * plus its named remote and local sources.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.elnevik.qalam.app.keyBoardApp.ui.profile.DicWordsAdapter

import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_PROFILE_REMOTE = "profile_remote"
private const val KOIN_NAME_PROFILE_LOCAL = "profile_local"

val profileRepoModule = module {

    // factory gives every injection a new adapter instance.
    factory { DicWordsAdapter() }

    // Unqualified binding, so a plain get<ProfileDataSource>() yields the repository; the named
    // bindings give the individual sources.
    single<ProfileDataSource> {
        ProfileRepo(
            get(named(KOIN_NAME_PROFILE_REMOTE)),
            get(named(KOIN_NAME_PROFILE_LOCAL))
        )
    }

    single<ProfileDataSource>(named(KOIN_NAME_PROFILE_REMOTE)) {
        ProfileRemoteDataSource(
            get(),
        )
    }

    single<ProfileDataSource>(named(KOIN_NAME_PROFILE_LOCAL)) {
        ProfileLocalDataSource(
            get(),
            get(),
        )
    }
}
