/*
 * Shows the sign-up layout as a cancellable dialog that reports a subscribe tap to the caller's
 * OnItemClickListener. Creating the dialog also stores a preference flag, so showing it changes
 * that state whether or not the user subscribes.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.elnevik.qalam.databinding.SignUpDialogBinding

class SignUpDialog(context: Context, val onClick: OnItemClickListener) : Dialog(context) {
    private lateinit var binding: SignUpDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())

        binding = SignUpDialogBinding.inflate(layoutInflater)

        val sharedPreference = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
        // Each onCreate writes false for "my_first_time" in "MyPrefsFile". commit writes
        // synchronously, before the content is set.
        sharedPreference.edit().putBoolean("my_first_time", false).commit()

        binding.btnSubscribe.setOnClickListener {
            // The listener receives the fixed action string SIGNUP before the dialog closes.
            onClick.onItemClick("SIGNUP")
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

    interface OnItemClickListener {
        fun onItemClick(action: String)
    }
}
