/*
 * Implements the binding adapters. It turns yyyy-MM-dd strings into short weekday, day and month
 * text, renders HTML with link underlines hidden, and applies text appearance styles.
 */
package com.elnevik.qalam.keyBoardApp.ui.base

import android.text.Spannable
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat

/**
 * [BindingAdaptersImpl] implements the [BindingAdapters] to provide utilities for views with implemented functions
 */
class BindingAdaptersImpl : BindingAdapters {
    /**
     * Both formats use the default locale, and one instance of each is shared by every call on
     * this object.
     */
    private val inDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val outDateFormat = SimpleDateFormat("E dd MMM")

    override fun formatLessonDate(view: MaterialTextView, strDate: String) {
        // A string that fails to parse leaves the view's current text unchanged.
        try {

            view.text = outDateFormat.format(inDateFormat.parse(strDate))
        } catch (e: Exception) {
        }

    }

    override fun setHTMLText(textView: MaterialTextView, text: String?) {
        // Null text leaves the view untouched.
        text?.let {
            val spannable = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable
            // cover every link with a span that removes its underline
            for (span: URLSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
                spannable.setSpan(
                    object : UnderlineSpan() {
                        override fun updateDrawState(tp: TextPaint) {
                            tp.isUnderlineText = false
                        }
                    },
                    spannable.getSpanStart(span),
                    spannable.getSpanEnd(span),
                    0
                )
            }
            // Trimming drops surrounding whitespace, such as line breaks produced by HTML block
            // tags.
            textView.text = spannable.trim()
        }


    }

    override fun setStyle(view: MaterialTextView, style: Int) {
        TextViewCompat.setTextAppearance(view, style)
    }
}
