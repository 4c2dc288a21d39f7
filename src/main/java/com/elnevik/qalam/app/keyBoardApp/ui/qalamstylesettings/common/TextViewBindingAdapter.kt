package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

/**
 * Shows the string resource textResId, read as HTML (settings descriptions carry markup). 0, the
 * value a settings item without a description unboxes to, clears the text.
 */
@BindingAdapter("textFromHtml")
fun setTextFromHtml(textView: TextView, textResId: Int) {
    textView.text = if (textResId == 0) {
        null
    } else {
        HtmlCompat.fromHtml(textView.context.getString(textResId), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
