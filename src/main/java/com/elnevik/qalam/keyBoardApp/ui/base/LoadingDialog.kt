package com.elnevik.qalam.keyBoardApp.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.elnevik.qalam.R

/**
 * [LoadingDialog] use it to show loading when needed
 */
class LoadingDialog constructor(context: Context?) : Dialog(context!!) {
    /**
     * Sets up an untitled dialog with a transparent background
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A null state is replaced by an empty Bundle.
        super.onCreate(savedInstanceState ?: Bundle())
        // Window features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(
            R.layout.dialog_loading
        )
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A tap outside does not dismiss, but back still cancels.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }
}
