/*
 * Koin module that builds RegisterViewModel, resolving both constructor arguments by type.
 */
@file:JvmName("RegisterModuleKt")

package com.elnevik.qalam.app.keyBoardApp.ui.register

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registerModule = module {
    viewModel {
        RegisterViewModel(get(), get())
    }
}
