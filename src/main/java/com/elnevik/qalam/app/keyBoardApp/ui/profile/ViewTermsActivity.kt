package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.databinding.ActivityViewTermsBinding

/**
 * Shows one term, passed as Gson JSON in the "term" extra. The edit button hands it to
 * AddNewTermsActivity in edit mode, whose back comes here again with the edited term.
 */
class ViewTermsActivity : QalamBaseActivity() {
    private lateinit var binding: ActivityViewTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.addTermsBackIcon.setSafeOnClickListener {
            onBackPressed()
        }

        val term = Gson().fromJson(intent.getStringExtra("term"), TermsList.Term::class.java)
        binding.faveTermsTv.text = term.canonicalWord
        binding.invalidWordTV.text = term.invalidWords

        binding.editTermsBtn.setSafeOnClickListener {
            startActivity(
                Intent(this, AddNewTermsActivity::class.java).putExtra("term", Gson().toJson(term))
            )
            finish()
        }
    }
}
