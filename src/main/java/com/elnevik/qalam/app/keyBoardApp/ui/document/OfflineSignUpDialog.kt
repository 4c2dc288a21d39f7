/*
 * Shows the sign-up layout as a cancellable dialog whose subscribe button only dismisses it, with
 * no callback and no stored flag. onCreate inflates the layout, wires the button and sets the
 * content, then widens the window and clears its background.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.elnevik.qalam.databinding.SignUpDialogBinding

class OfflineSignUpDialog(context: Context) : Dialog(context) {
    private lateinit var binding: SignUpDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: android.os.Bundle())

        binding = SignUpDialogBinding.inflate(layoutInflater)

        // Subscribing here does nothing beyond closing the dialog.
        binding.btnSubscribe.setOnClickListener {
            dismiss()
        }

        setContentView(binding.root)

        val rect = Rect()
        val window = window!!
        window.decorView.getWindowVisibleDisplayFrame(rect)

        binding.root.minWidth = (rect.width() * 0.9).toInt()
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }
}
