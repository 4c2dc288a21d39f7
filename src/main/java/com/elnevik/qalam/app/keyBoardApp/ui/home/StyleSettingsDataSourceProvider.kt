/*
 * Wraps a Koin scope lookup as a function value, so each invocation resolves a SettingsDataSource
 * from the held scope using the stored qualifier and optional parameters.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private class StyleSettingsDataSourceProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SettingsDataSource {
    /**
     * Performs a fresh scope.get on every call instead of keeping the first result, so repeated
     * invocations follow the scope's own definition.
     */
    override fun invoke(): SettingsDataSource = scope.get(SettingsDataSource::class, qualifier, parameters)
}
