/*
 * Shows an inflated notice layout as a cancellable dialog whose OK button only dismisses it. All
 * setup happens in onCreate: inflate, wire the button, set the content, then size and style the
 * window, which needs the content already set.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.elnevik.qalam.databinding.FreeTrialDialogBinding

class FreeTrialDialog(context: Context) : Dialog(context) {
    private lateinit var binding: FreeTrialDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: android.os.Bundle())

        binding = FreeTrialDialogBinding.inflate(layoutInflater)

        binding.btnOk.setOnClickListener {
            dismiss()
        }

        setContentView(binding.root)

        val rect = Rect()
        val window = window!!
        window.decorView.getWindowVisibleDisplayFrame(rect)

        // Minimum width is 90% of the visible frame, so a 1080 px wide frame gives 972.
        binding.root.minWidth = (rect.width() * 0.9).toInt()
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }
}
