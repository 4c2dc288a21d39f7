/*
 * Declares a Koin module that supplies LoginViewModel through dependency injection.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.login

import org.koin.dsl.module

val loginModule = module {
    // A factory builds a fresh LoginViewModel on every request.
    factory {
        // Koin resolves both arguments by their expected types.
        LoginViewModel(
            get(), get()
        )
    }
}
