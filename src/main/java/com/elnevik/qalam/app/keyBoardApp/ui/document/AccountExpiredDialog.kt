/*
 * Shows a dialog for an expired account with two actions: subscribing passes the string "PAYMENT"
 * to the caller's listener, and contacting opens a fixed web address with ACTION_VIEW. Either
 * action then dismisses the dialog.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import com.elnevik.qalam.databinding.AccountExpiredDialogBinding

class AccountExpiredDialog(
    context: Context,
    val onClick: OnItemClickListener
) : Dialog(context) {
    private lateinit var binding: AccountExpiredDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())
        binding = AccountExpiredDialogBinding.inflate(layoutInflater)
        binding.apply {
            btnSubscribe.setOnClickListener {
                onClick.onItemClick("PAYMENT")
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
        // The visible frame is read after setContentView so the window exists; a 1080 px wide
        // frame gives a minimum root width of 972 px, which is 90 percent.
        binding.root.minWidth = (rect.width() * 0.90).toInt()
        // A transparent window background removes the default dialog backdrop, so only the
        // inflated layout is drawn.
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    /**
     * The caller decides what the action string means; this dialog only dismisses itself after
     * forwarding it.
     */
    interface OnItemClickListener {
        fun onItemClick(action: String)
    }
}
