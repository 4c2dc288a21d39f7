/*
 * Koin bindings: HomeViewModel built from two resolved dependencies; a new ServicesAdapter per
 * request.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    viewModel { HomeViewModel(get(), get()) }
    factory { ServicesAdapter() }
}
