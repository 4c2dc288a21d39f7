/*
 * Registers LoginViewModel with Koin, which fills both constructor arguments by type.
 */
package com.elnevik.qalam.keyBoardApp.ui.login

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginModule = module {
    viewModel { LoginViewModel(get(), get()) }
}
