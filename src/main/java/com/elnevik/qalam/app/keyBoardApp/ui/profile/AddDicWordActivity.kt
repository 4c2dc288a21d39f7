/*
 * Lets the user add one word to the dictionary through ProfileViewModel. A click sends the text
 * and opens a progress dialog, and the wordAdded observer closes the dialog and leaves the screen
 * only on success.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.os.Bundle
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.databinding.ActivityAddDicWordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddDicWordActivity : QalamBaseActivity() {
    lateinit var binding: ActivityAddDicWordBinding
    private val profileViewModel: ProfileViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDicWordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.dictionaryBackIcon.setOnClickListener {
            onBackPressed()
        }
        binding.addToDictionaryBtn.setSafeOnClickListener {
            // Empty input is rejected with a toast before any view model call, so no dialog opens
            // for it.
            if (binding.addToDictionaryET.text.toString().isNotEmpty()) {
                profileViewModel.addToDic(binding.addToDictionaryET.text.toString())
                showDialog()
            } else getString(R.string.empty_word).toast(this)
        }
        // Every emission closes the dialog opened on click. A false value only closes it and keeps
        // the user here to retry.
        profileViewModel.wordAdded.observe(this){
            hideDialog()
            if(it)
            {
                getString(R.string.success_added).toast(this)
                onBackPressed()
            }
        }
    }
}
