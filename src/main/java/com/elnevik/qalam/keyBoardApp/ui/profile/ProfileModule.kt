/*
 * Registers with Koin how to build ProfileViewModel from two injected dependencies.
 */
package com.elnevik.qalam.keyBoardApp.ui.profile

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileViewModel = module {
    viewModel {
        ProfileViewModel(
            get(),
            get()
        )
    }
}
