/*
 * Registers RegisterViewModel with Koin, resolving both of its constructor arguments.
 */
package com.elnevik.qalam.keyBoardApp.ui.register

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerModule = module {
    viewModel { RegisterViewModel(get(), get()) }
}
