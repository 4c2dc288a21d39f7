/*
 * Resolves HomeDataSource from the held Koin scope with the stored qualifier and parameters, and
 * repeats that lookup on every invoke.
 */
package com.elnevik.qalam.ime.keyboard

import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private class HomeDataSourceLookup(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> HomeDataSource {

    override fun invoke(): HomeDataSource {
        return scope.get<HomeDataSource>(qualifier, parameters)
    }
}
