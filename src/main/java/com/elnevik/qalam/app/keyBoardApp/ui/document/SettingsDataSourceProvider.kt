/*
 * Looks up a SettingsDataSource in the given Koin scope each time invoke runs, passing the
 * optional qualifier and parameter supplier through. As a () -> SettingsDataSource, it fits
 * lazy-style delegates; whether repeated calls return one instance depends on the scope's
 * definition.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 *  Resolves the SettingsDataSource for the inject delegate
 */
private class SettingsDataSourceProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SettingsDataSource {
    /**
     * The class is given explicitly, so the lookup does not rely on reified type inference.
     */
    override fun invoke(): SettingsDataSource {
        return scope.get(
            clazz = SettingsDataSource::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
