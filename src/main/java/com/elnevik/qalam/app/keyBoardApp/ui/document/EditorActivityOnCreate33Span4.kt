/*
 * Clickable span bound to one flagged token. When its text is tapped, it opens the activity's
 * correction dialog with that token.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.text.style.ClickableSpan
import android.view.View
import com.elnevik.qalam.models.FlaggedToken

internal class EditorActivityOnCreate33Span4(
    private val activity: EditorActivity,
    private val flaggedToken4: FlaggedToken
) : ClickableSpan() {
    override fun onClick(v: View) {
        activity.showCorrectionDialog(flaggedToken4)
    }
}
