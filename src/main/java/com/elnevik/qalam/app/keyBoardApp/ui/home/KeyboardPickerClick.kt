/*
 * Click handler that opens the system input method picker through the activity's
 * InputMethodManager; requireActivity throws if the fragment is unattached.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardPickerClick(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        (fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
    }

}
