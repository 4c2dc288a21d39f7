/*
 * Each time it is invoked, it resolves a HomeDataSource from the given Koin scope with the stored
 * qualifier and parameters, and returns it typed only as Any.
 */
package com.elnevik.qalam.ime.keyboard

import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LogOutHomeDataSourceProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any = scope.get(HomeDataSource::class, qualifier, parameters)
}
