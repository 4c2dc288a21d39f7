/*
 * Wires the profile data layer into Koin. The unqualified ProfileDataSource singleton is a
 * ProfileRepo built from two qualified singletons: a remote source over ApiEndPoint and a local
 * source over Moshi and SharedPreferences.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import android.content.SharedPreferences
import com.elnevik.qalam.keyBoardApp.ui.profile.DicWordsAdapter
import com.elnevik.qalam.remote.ApiEndPoint
import com.squareup.moshi.Moshi
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_PROFILE_REMOTE: String = "profile_remote"
private const val KOIN_NAME_PROFILE_LOCAL: String = "profile_local"

val profileRepoModule = module {

    // factory creates a new DicWordsAdapter for each injection, so no two screens share one.
    factory { DicWordsAdapter() }

    // repo
    single<ProfileDataSource> {
        // The qualifiers keep the two inner sources apart from this binding, so a plain
        // get<ProfileDataSource>() resolves to the repo.
        ProfileRepo(
            get<ProfileDataSource>(named(KOIN_NAME_PROFILE_REMOTE)),
            get<ProfileDataSource>(named(KOIN_NAME_PROFILE_LOCAL))
        )
    }

    single<ProfileDataSource>(named(KOIN_NAME_PROFILE_REMOTE)) {
        ProfileRemoteDataSource(get<ApiEndPoint>())
    }

    single<ProfileDataSource>(named(KOIN_NAME_PROFILE_LOCAL)) {
        ProfileLocalDataSource(
            get<Moshi>(),
            get<SharedPreferences>()
        )
    }

}
