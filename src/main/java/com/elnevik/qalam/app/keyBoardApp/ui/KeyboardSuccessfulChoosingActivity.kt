/*
 * Reuses the chooser layout, but its button only finishes this activity and returns to the screen
 * beneath it; it runs no keyboard checks itself.
 */
package com.elnevik.qalam.app.keyBoardApp.ui

import android.os.Bundle
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.databinding.ActivityKeyboardChooserBinding

class KeyboardSuccessfulChoosingActivity : QalamBaseActivity() {
    lateinit var binding: ActivityKeyboardChooserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityKeyboardChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.btnKeyboardPicker.setOnClickListener {
            redirectToMainActivity()
        }
    }

    private fun redirectToMainActivity() {
        finish()
    }
}
