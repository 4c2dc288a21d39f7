package com.elnevik.qalam.app.keyBoardApp.ui.base

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.elnevik.qalam.R

/**
 * Base of the app's screens: the loading dialog, the custom toasts, hiding the keyboard, and how
 * long the screen has been shown (for the analytics events).
 */
abstract class QalamBaseActivity : AppCompatActivity() {

    enum class ScreenState { Empty }

    private val loadingDialog by lazy { LoadingDialog(this) }

    private var screenShownAt = System.currentTimeMillis()

    /** Milliseconds since the screen was last brought to the front. */
    val screenStayPeriod: Long
        get() = System.currentTimeMillis() - screenShownAt

    override fun onResume() {
        super.onResume()
        screenShownAt = System.currentTimeMillis()
    }

    fun showDialog() {
        loadingDialog.show()
    }

    fun hideDialog() {
        loadingDialog.dismiss()
    }

    /** A long toast drawn with the given layout, its R.id.toast_text showing the text. */
    fun showCustomToast(text: String, @LayoutRes layout: Int) {
        val view = layoutInflater.inflate(layout, null)
        view.findViewById<TextView>(R.id.toast_text)!!.text = text
        @Suppress("DEPRECATION")
        Toast(applicationContext).apply {
            duration = Toast.LENGTH_LONG
            this.view = view
        }.show()
    }

    fun hideKeyBoard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
