package com.elnevik.qalam.keyBoardApp.ui.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the older tree's screens: the loading dialog. */
abstract class QalamBaseActivity : AppCompatActivity() {

    enum class ScreenState { Empty }

    private val loadingDialog by lazy { LoadingDialog(this) }

    fun showDialog() {
        loadingDialog.show()
    }

    fun hideDialog() {
        loadingDialog.dismiss()
    }
}
