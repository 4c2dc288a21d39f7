/*
 * Turns HTML strings into styled Spanned text for display, and gives a rough test for whether a
 * string holds HTML.
 */
package com.elnevik.qalam.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {

    fun htmlToSpannable(htmlDesc: String): Spanned {
            // Newlines go first so that an img tag split across lines still matches the pattern
            // below, since '.' does not cross line breaks.
            var desc = htmlDesc.replace("\n".toRegex(), "")
            desc = desc.replace("(<(/)img>)|(<img.+?>)".toRegex(), "")// remove images
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(desc)
            }
    }

    fun isValidHTMLTag(text : String?) : Boolean{
        return if(text == null) false
        else text.contains("<p")
    }


}
