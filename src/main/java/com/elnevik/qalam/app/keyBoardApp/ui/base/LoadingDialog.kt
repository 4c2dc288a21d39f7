/*
 * Dialog showing R.layout.dialog_loading in a transparent, title-less window; back press cancels
 * it but outside touches do not. A null context throws NullPointerException through !!.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.elnevik.qalam.R
import java.util.Objects

class LoadingDialog(context: Context?) : Dialog(context!!) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())
        // Must precede setContentView, since window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        Objects.requireNonNull(window)?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }
}
