package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/**
 * Enables or disables a settings row and every view inside it, so a disabled row takes no clicks
 * and its switch or radio button cannot be toggled.
 */
@BindingAdapter("isLayoutEnabled")
fun setIsLayoutEnabled(view: View, isEnabled: Boolean) {
    view.isEnabled = isEnabled
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            setIsLayoutEnabled(view.getChildAt(i), isEnabled)
        }
    }
}
