/*
 * Clickable span holding a single flagged token. A tap on its text passes that token to the
 * activity's correction dialog.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.text.style.ClickableSpan
import android.view.View
import com.elnevik.qalam.models.FlaggedToken

internal class EditorActivityOnCreate33Span2(
    private val activity: EditorActivity,
    private val flaggedToken2: FlaggedToken
) : ClickableSpan() {
    override fun onClick(v: View) {
        activity.showCorrectionDialog(flaggedToken2)
    }
}
