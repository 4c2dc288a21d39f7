/*
 * Builds a Koin view-model factory for DocumentViewModel from the activity's Koin scope, with the
 * optional qualifier and parameter supplier passed through unchanged. Because the class is a () ->
 * ViewModelProvider.Factory, it can be passed wherever a factory supplier is expected, and each
 * invoke returns a new factory object.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 *  Supplies the DocumentViewModel factory for the viewModel delegate
 */
private class DocumentViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * The opt-in is required because the call below uses Koin API marked with KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory {
        return KoinViewModelFactory(DocumentViewModel::class, activity.getKoinScope(), qualifier, parameters)

    }
}
