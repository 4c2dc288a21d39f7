/*
 * Implements both binding adapters: formatLessonDate turns a yyyy-MM-dd string into a weekday, day
 * and month label, and setHTMLText renders HTML with link underlines switched off. Both date
 * formats are fields of the instance.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.base

import android.text.Spannable
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat

class BindingAdaptersImpl : BindingAdapters {

    /**
     * No locale is given, so parsing and the weekday and month names follow the device default
     * locale.
     */
    private val inDateFormat = SimpleDateFormat("yyyy-MM-dd")

    private val outDateFormat = SimpleDateFormat("E dd MMM")

    override fun formatLessonDate(view: MaterialTextView, strDate: String) {
        try {
            // A parse failure is caught and ignored, leaving the view's current text unchanged.
            val date = inDateFormat.parse(strDate)
            view.text = outDateFormat.format(date)
        } catch (e: Exception) {
        }
    }

    override fun setHTMLText(textView: MaterialTextView, text: String?) {
        if (text != null) {
            // Each URLSpan gets an UnderlineSpan over the same range whose drawing turns underline
            // off, so links keep their span without an underline.
            val spannable = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable

            for (url in spannable.getSpans(0, spannable.length, URLSpan::class.java))
                spannable.setSpan(object : UnderlineSpan() {
                    override fun updateDrawState(tp: TextPaint) {
                        tp.isUnderlineText = false
                    }
                }, spannable.getSpanStart(url), spannable.getSpanEnd(url), 0)

            // trim drops leading and trailing whitespace, such as line breaks produced for closing
            // block tags; null text leaves the view unchanged.
            textView.text = spannable.trim()
        }
    }

    /**
     * Not annotated as a binding adapter; it applies a text appearance resource to the view.
     */
    fun setStyle(view: MaterialTextView, style: Int) {
        TextViewCompat.setTextAppearance(view, style)
    }
}
