/*
 * Registers a Koin factory that builds PaymentViewModel from two injected dependencies.
 */
package com.elnevik.qalam.keyBoardApp.ui.payment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paymentViewModel = module {
    viewModel { PaymentViewModel(get(), get()) }
}
