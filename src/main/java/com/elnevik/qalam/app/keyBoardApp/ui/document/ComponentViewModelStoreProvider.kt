package com.elnevik.qalam.app.keyBoardApp.ui.document

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 *  Supplies the activity's ViewModelStore for the viewModel delegate
 */
private class ComponentViewModelStoreProvider(
    private val activity: ComponentActivity

) : () -> ViewModelStore {
    /**
     * View models in this store live as long as the activity's store, across configuration
     * changes.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
