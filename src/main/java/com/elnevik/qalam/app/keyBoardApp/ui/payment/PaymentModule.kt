/*
 * Koin module that builds PaymentViewModel, resolving both constructor arguments with get().
 */
package com.elnevik.qalam.app.keyBoardApp.ui.payment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paymentViewModel = module {
    viewModel { PaymentViewModel(get(), get()) }
}
