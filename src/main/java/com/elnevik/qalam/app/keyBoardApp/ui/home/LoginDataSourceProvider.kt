/*
 * Supplier that resolves a LoginDataSource from the given Koin scope, using the stored qualifier
 * and parameters, each time it is invoked, so it can serve as a lazy initializer.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LoginDataSourceProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LoginDataSource {
    override fun invoke(): LoginDataSource =
        scope.get(qualifier, parameters)
}
