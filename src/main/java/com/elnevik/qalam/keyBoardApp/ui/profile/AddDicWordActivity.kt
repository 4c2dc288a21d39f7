/*
 * Collects a word and submits it to the dictionary through ProfileViewModel. A non-empty entry
 * calls addToDic and shows a dialog, while an empty one only shows a toast. Each wordAdded
 * emission hides the dialog, and a true value also confirms with a toast and closes the screen.
 */
package com.elnevik.qalam.keyBoardApp.ui.profile

import android.os.Bundle
import androidx.lifecycle.Observer
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.utils.setSafeOnClickListener
import com.elnevik.qalam.utils.toast
import kotlinx.android.synthetic.main.activity_add_dic_word.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddDicWordActivity : QalamBaseActivity() {

    private val profileViewModel: ProfileViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_dic_word)

        dictionaryBackIcon.setOnClickListener {
            onBackPressed()
        }
        addToDictionaryBtn.setSafeOnClickListener {
            // Only zero-length text is rejected, so whitespace such as "  " is still submitted.
            if (addToDictionaryET.text.toString().length > 0) {
                profileViewModel.addToDic(addToDictionaryET.text.toString())
                showDialog()
            } else {
                getString(R.string.empty_word).toast(this)
            }
        }
        profileViewModel.wordAdded.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                hideDialog()
                // A false value only hides the dialog and keeps the screen open, and a null value
                // throws.
                if (t!!) {
                    getString(R.string.success_added).toast(this@AddDicWordActivity)
                    onBackPressed()
                }

            }
        })


    }


}
