/*
 * Defers resolving LoginDataSource until the Function0 is called, so building this object does no
 * Koin lookup.
 */
package com.elnevik.qalam.keyboard

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the LoginDataSource from the given Koin scope when invoked.
internal class InitializeQalamCheckerViewLoginDataSource(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource> {
    /**
     * Every invocation asks the scope again, and a null qualifier or parameters value is forwarded
     * to Koin as is.
     */
    override fun invoke(): com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource =
        scope.get(com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource::class, qualifier, parameters)
}
