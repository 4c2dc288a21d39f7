/*
 * Registers the home screen's Koin bindings: a HomeViewModel built from two resolved dependencies,
 * and a fresh ServicesAdapter on every request.
 */
package com.elnevik.qalam.keyBoardApp.ui.home

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    viewModel {
        HomeViewModel(get(), get())
    }
    factory {
        ServicesAdapter()
    }
}
