/*
 * Shows a dialog warning that the account will soon expire. Subscribing starts PaymentActivity
 * directly from the dialog's context instead of going through a listener, and contacting opens a
 * fixed web address. Both actions then dismiss the dialog.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.databinding.AccountNearToExpireDialogBinding

class AccountNearToExpireDialog(context: Context) :
    Dialog(context) {
    private lateinit var binding: AccountNearToExpireDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())
        binding = AccountNearToExpireDialogBinding.inflate(layoutInflater)
        binding.apply {
            btnSubscribe.setOnClickListener {
                context?.startActivity(Intent(context, PaymentActivity::class.java))
                dismiss()
            }
            btnContactUs.setOnClickListener {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://app.example/contact")
                    )
                )
                dismiss()
            }
        }
        setContentView(binding.root)
        val rect = Rect()
        window!!.decorView.getWindowVisibleDisplayFrame(rect)
        // The sizing matches the expired-account dialog at 90 percent of the visible frame width,
        // so a 720 px frame gives a 648 px minimum.
        binding.root.minWidth = (rect.width() * 0.90).toInt()
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Tapping outside the dialog or pressing back closes it without running either button
        // action.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }
}
