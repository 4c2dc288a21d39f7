/*
 * Koin module that builds ProfileViewModel, resolving both constructor arguments from the
 * container.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileViewModel = module {
    viewModel { ProfileViewModel(get(), get()) }
}
