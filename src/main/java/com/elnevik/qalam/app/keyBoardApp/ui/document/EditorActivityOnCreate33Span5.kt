/*
 * Clickable span carrying one flagged token. Tapping the spanned region hands that token to the
 * editor activity's correction dialog.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.text.style.ClickableSpan
import android.view.View
import com.elnevik.qalam.models.FlaggedToken

internal class EditorActivityOnCreate33Span5(
    private val activity: EditorActivity,
    private val flaggedToken5: FlaggedToken
) : ClickableSpan() {
    override fun onClick(v: View) {
        activity.showCorrectionDialog(flaggedToken5)
    }
}
