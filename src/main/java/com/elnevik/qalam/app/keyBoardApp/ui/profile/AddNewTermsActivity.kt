/*
 * Creates a term, made of a canonical word and its invalid words, or edits one passed in as a JSON
 * extra named "term", through ProfileViewModel. That extra picks the mode: with it, the fields are
 * prefilled and saving goes to upDateTerm, and without it the words go to checkValidWord.
 * Observers on termsValidator, wordAdded and termUpdated close the progress dialog, show the
 * outcome and leave on success.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.databinding.ActivityAddNewTermsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddNewTermsActivity : QalamBaseActivity() {
    private lateinit var binding: ActivityAddNewTermsBinding
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Set only in edit mode. onBackPressed uses it to decide where to return.
     */
    var term: TermsList.Term? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.addTermsBackIcon.setSafeOnClickListener {
            onBackPressed()
        }

        // A missing extra gives null, which toString turns into the text "null", so edit mode
        // starts only when a term was passed.
        if (intent.getStringExtra("term")
                .toString() != "null"
        ) {
            term = Gson().fromJson(
                intent.getStringExtra("term"),
                TermsList.Term::class.java
            )
            binding.faveTeemsET.setText(term!!.canonicalWord)
            binding.invalidWordET.setText(term!!.invalidWords)
            binding.addNewTermsTitle.text = getString(R.string.edit_terms_text)
            binding.termsAddNewWord.text = getString(R.string.save)
            binding.termsAddNewWord.setSafeOnClickListener {
                showDialog()
                // The term object is changed in place, so returning to ViewTermsActivity carries
                // the edited words.
                term!!.canonicalWord = binding.faveTeemsET.text.toString()
                term!!.invalidWords = binding.invalidWordET.text.toString()
                profileViewModel.upDateTerm(term!!)
            }
        } else {
            binding.termsAddNewWord.setSafeOnClickListener {
                showDialog()
                profileViewModel.checkValidWord(
                    binding.invalidWordET.text.toString(),
                    binding.faveTeemsET.text.toString()
                )
            }
        }
        // Each pair names the failing field and the message to show. Other fields are only logged,
        // and their dialog stays open.
        profileViewModel.termsValidator.observe(this) { data ->
            when (data.first) {
                ProfileViewModel.ValidationFields.CANONICAL_WORD -> {
                    data.second.toast(this)
                    hideDialog()
                }
                ProfileViewModel.ValidationFields.INVALID_WORD -> {
                    data.second.toast(this)
                    hideDialog()

                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
        profileViewModel.wordAdded.observe(this) {
            hideDialog()
            if (it)
                // onBackPressed runs right after the success toast, and only when the value is
                // true.
                getString(R.string.term_added_success).toast(this).apply {
                    onBackPressed()
                }
            else getString(R.string.error_general).toast(this)

        }
        profileViewModel.termUpdated.observe(this) {
            hideDialog()
            if (it)
                getString(R.string.term_updated_success).toast(this).apply {
                    onBackPressed()
                }
            else getString(R.string.error_general).toast(this)

        }
    }

    /**
     * In edit mode, going back reopens ViewTermsActivity with the term serialized again and
     * finishes this screen instead of the default back step.
     */
    override fun onBackPressed() {
        if (term != null) {
            startActivity(
                Intent(this, ViewTermsActivity::class.java).putExtra(
                    "term",
                    Gson().toJson(term)
                )
            )
            finish()
        } else super.onBackPressed()
    }
}
