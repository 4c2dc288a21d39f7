/*
 * Returns a copy of an EditText's text with one span applied from startIndex to endIndex. The
 * EditText is unchanged until the caller sets the result.
 */
package com.elnevik.qalam.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.EditText

object SpannableStyle {
    fun setStyle(
        startIndex: Int,
        endIndex: Int,
        styleType: Any,
        editText: EditText
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(editText.text)
        spannableStringBuilder.setSpan(styleType, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return  spannableStringBuilder
    }
}
