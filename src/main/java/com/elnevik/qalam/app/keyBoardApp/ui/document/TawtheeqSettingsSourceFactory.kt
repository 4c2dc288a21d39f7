/*
 * Koin-backed factory that produces a SettingsDataSource from the given scope, qualifier and
 * parameters. Each call asks the scope again, so whether the instance is shared depends on how its
 * definition is registered.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class TawtheeqSettingsSourceFactory(private val scope: Scope, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): Function0<SettingsDataSource> {

    /**
     * Invokes the function.
     */
    override fun invoke(): SettingsDataSource = scope.get<SettingsDataSource>(qualifier, parameters)

}
