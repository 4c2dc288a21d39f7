/*
 * Shows a confirmation screen after the keyboard switch; its one button finishes the activity,
 * returning the user to whatever screen lies beneath it on the back stack.
 */
package com.elnevik.qalam.keyBoardApp.ui

import android.os.Bundle
import android.widget.Button
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.ui.base.QalamBaseActivity

class KeyboardSuccessfulChoosingActivity : QalamBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_keyboard_successful_switching)
        findViewById<Button>(R.id.btnGotIt).setOnClickListener {
            redirectToMainActivity()
        }
    }

    private fun redirectToMainActivity() {
        finish()
    }
}
