package com.elnevik.qalam.keyBoardApp.ui.base

import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView

/**
 * Data binding adapters for views
 */
interface BindingAdapters {
    /**
     * @param view [MaterialTextView] view to set the date
     * @param strDate date in format yyyy-MM-dd to show in the [MaterialTextView],
     * formatted without time like "Sun 01 Nov"
     */
    @BindingAdapter("strDate")
    fun formatLessonDate(view: MaterialTextView, strDate: String)

    /**
     * Renders the text as HTML. A null text leaves the view unchanged.
     */
    @BindingAdapter("fromHTML")
    fun setHTMLText(view: MaterialTextView, text: String?)

    /**
     * style is a text appearance resource applied to the view.
     */
    @BindingAdapter("setStyle")
    fun setStyle(view: MaterialTextView, style: Int)

}
