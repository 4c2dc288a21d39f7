/*
 * Wraps a Koin scope lookup as a function value, so each invocation resolves a LoginDataSource
 * from the held scope with the stored qualifier and parameters.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private class DoLoginDataSourceProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LoginDataSource {
    /**
     * Resolves on every call rather than caching, so whatever the scope's definition returns on
     * each get is what the caller receives.
     */
    override fun invoke(): LoginDataSource = scope.get(LoginDataSource::class, qualifier, parameters)
}
