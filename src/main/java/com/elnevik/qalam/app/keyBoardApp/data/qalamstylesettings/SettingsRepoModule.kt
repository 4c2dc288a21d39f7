/*
 * Registers Koin singletons for settings: the unqualified SettingsDataSource is a SettingsRepo
 * built over two other SettingsDataSource singletons, told apart by the remote and local
 * qualifiers.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings

import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val KOIN_NAME_SETTINGS_LOCAL = "settings_local"
private const val KOIN_NAME_SETTINGS_REMOTE = "settings_remote"

val settingsRepoModule = module {
    single<SettingsDataSource> {
        // Argument order matters here: the remote source goes first and the local one second, so
        // swapping the qualifiers would put each source in the other's slot.
        SettingsRepo(
            get(named(KOIN_NAME_SETTINGS_REMOTE)),
            get(named(KOIN_NAME_SETTINGS_LOCAL))
        )
    }
    single<SettingsDataSource>(named(KOIN_NAME_SETTINGS_REMOTE)) {
        SettingsRemoteDataSource(
            get()
        )
    }
    single<SettingsDataSource>(named(KOIN_NAME_SETTINGS_LOCAL)) {
        SettingsLocalDataSource(
            get(),
            get()
        )
    }
}
