/*
 * Click handler that ignores the clicked view and asks the fragment to open keyboard management.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.view.View

class RedirectToManageKeyboardClick(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.redirectToManageKeyboardActivity()
    }

}
