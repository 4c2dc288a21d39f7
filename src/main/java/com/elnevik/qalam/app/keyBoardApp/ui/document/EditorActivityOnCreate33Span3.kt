/*
 * Clickable span that remembers one flagged token. Clicking the spanned text asks the editor
 * activity to show correction choices for it.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.text.style.ClickableSpan
import android.view.View
import com.elnevik.qalam.models.FlaggedToken

internal class EditorActivityOnCreate33Span3(
    private val activity: EditorActivity,
    private val flaggedToken3: FlaggedToken
) : ClickableSpan() {
    override fun onClick(v: View) {
        activity.showCorrectionDialog(flaggedToken3)
    }

}
