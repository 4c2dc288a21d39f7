/*
 * Back-button click handler that shows the editor's dialog, then hands off to the activity's own
 * back-press handling.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.view.View

class BackClickListener(private val activity:EditorActivity): Function1<View, Unit> {
    /**
     * Invokes the function.
     */
    override fun invoke(view: View) {
        activity.showDialog()

        activity.onBackPressed()
    }

}
