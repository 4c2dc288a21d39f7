/*
 * Logs out through the login view model, which is resolved lazily on first access.
 */
package com.elnevik.qalam.keyboard

import com.elnevik.qalam.keyBoardApp.ui.login.LoginViewModel

internal fun refreshTokenLogOut(loginVM : Lazy<LoginViewModel>) {
    loginVM.value.logOut()
}
