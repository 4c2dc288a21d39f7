/*
 * Koin-backed factory that produces a HomeDataSource from the given scope, qualifier and
 * parameters. Each call asks the scope again, so whether instances are shared depends on how the
 * definition is registered.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class IsExpiredHomeDataSourceFactory(private val scope: Scope, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): Function0<HomeDataSource> {

    /**
     * Invokes the function.
     */
    override fun invoke(): HomeDataSource= scope.get<HomeDataSource>(qualifier, parameters)

}
