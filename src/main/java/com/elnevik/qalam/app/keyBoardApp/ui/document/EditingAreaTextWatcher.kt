/*
 * Debounces typing in the editor. Each change closes the activity's two popup windows and cancels
 * the pending input_finish_checker callback. After each change, the callback is posted again with
 * activity.delay, so it only runs once typing pauses. The watcher also records isLastEditable and
 * enables the copy button only when there is text.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.elnevik.qalam.R

internal class EditingAreaTextWatcher(private val activity: EditorActivity) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.window.dismiss()
        activity.window1.dismiss()
        // Cancelling here and re-posting in afterTextChanged leaves at most one pending callback
        // from this watcher per edit.
        activity.handler.removeCallbacks(activity.input_finish_checker)

    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        // Runs only while nestedTextView is gone. It hides the mistakes count, stops focus from
        // opening the soft keyboard, and plays the GIF logo.
        if (activity.binding.nestedTextView.visibility == View.GONE) {
            activity.binding.tvMistakesCount.visibility = View.GONE
            activity.binding.editingArea.showSoftInputOnFocus = false

            Glide.with(activity).asGif().load(R.drawable.qalam)
                .into(activity.binding.imgLogo)
        }
        activity.isLastEditable = true
        activity.binding.copyContent.isClickable = s!!.isNotEmpty()

        activity.handler.postDelayed(activity.input_finish_checker, activity.delay)

    }
}
