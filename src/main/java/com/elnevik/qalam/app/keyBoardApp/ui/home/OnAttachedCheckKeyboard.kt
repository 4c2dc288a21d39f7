/*
 * Callback that ignores the given context and asks the fragment to recheck whether the keyboard is
 * enabled.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.content.Context

class OnAttachedCheckKeyboard(private val fragment: HomeFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.checkKeyboardEnablingStatus()
    }

}
