/*
 * Declares the strDate and fromHTML binding attributes for MaterialTextView; BindingAdaptersImpl
 * supplies both bodies.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.base

import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView

interface BindingAdapters {

    @BindingAdapter("strDate")
    fun formatLessonDate(view: MaterialTextView, strDate: String)

    @BindingAdapter("fromHTML")
    fun setHTMLText(view: MaterialTextView, text: String?)

}
