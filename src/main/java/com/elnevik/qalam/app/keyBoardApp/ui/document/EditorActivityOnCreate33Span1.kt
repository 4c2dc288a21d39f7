/*
 * Clickable span tied to one flagged token. Tapping the marked text opens the editor activity's
 * correction dialog for that token.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.text.style.ClickableSpan
import android.view.View
import com.elnevik.qalam.models.FlaggedToken

internal class EditorActivityOnCreate33Span1(
    private val activity: EditorActivity,
    private val token1: FlaggedToken
) : ClickableSpan() {
    override fun onClick(v: View) {
        activity.showCorrectionDialog(token1)
    }
}
