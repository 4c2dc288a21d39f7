/*
 * Fix-all button handler. When the account is not expired, it turns off both isEnabled and
 * isClickable before calling fixAll, so further taps cannot start it again. Nothing here switches
 * the button back on.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.view.View
import com.elnevik.qalam.R
import com.elnevik.qalam.app.utils.toast

internal class FixAllClickListener(private val activity: EditorActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (activity.isExpired())
            activity.getString(R.string.should_subscribe).toast(activity)
        else {
            activity.binding.fixAllBtn.isEnabled = false
            activity.binding.fixAllBtn.isClickable = false
            activity.fixAll()

        }
    }
}
