/*
 * Shows a cancellable dialog whose OK button opens PaymentActivity and then closes the dialog.
 * onCreate inflates the layout, wires the button and sets the content. It then sizes the window
 * from its visible display frame and makes the window background transparent.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.databinding.FreeVersionDialogBinding

class FreeVersionDialog(context: Context) : Dialog(context) {
    private lateinit var binding: FreeVersionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: android.os.Bundle())

        binding = FreeVersionDialogBinding.inflate(layoutInflater)

        binding.btnOk.setOnClickListener {
            // Launches the payment screen with the dialog's context, then dismisses. Cancelling or
            // tapping outside closes the dialog without launching it.
            context.startActivity(Intent(context, PaymentActivity::class.java))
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
