/*
 * Shows the English spell checker settings as a divided list of rows. The rows come from
 * SpellCheckerSettingsViewModel's English title list and are drawn by StyleSettingsAdapter, which
 * holds the same view model. The activity watches that view model's currentSettingsPage and opens
 * DictationSettingsActivity when it emits the dictation navigation action. The binding is inflated
 * and set as the content view before any of its views are used.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.StyleSettingsAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.dictation.DictationSettingsActivity
import com.elnevik.qalam.databinding.ActivitySpellCheckerSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnglishSpellCheckerSettingsActivity : QalamBaseActivity() {
    private lateinit var binding: ActivitySpellCheckerSettingsBinding
    private val mViewModel by viewModel<SpellCheckerSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpellCheckerSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarSpellCheckerSettingsActivityContainer.title =
            resources.getString(R.string.english_spellChecker_settings_title)
        binding.toolbarSpellCheckerSettingsActivityContainer.appCompatImageViewToolbarBackArrow.setOnClickListener {
            super.onBackPressed()
        }
        val adapter = StyleSettingsAdapter(this, mViewModel)
        val itemDecoration = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        // The !! makes onCreate fail rather than install a divider without a drawable, so
        // R.drawable.ic_divider must resolve here.
        itemDecoration.setDrawable(ContextCompat.getDrawable(applicationContext , R.drawable.ic_divider)!!)
        binding.recyclerViewSpellCheckerSettings.adapter = adapter
        binding.recyclerViewSpellCheckerSettings.addItemDecoration(itemDecoration)
        // The list is submitted once at creation and is not re-read from the view model
        // afterwards.
        adapter.submitList(mViewModel.getEEnglishSpellCheckerSettingsTitles())
        // Observing with this activity as lifecycle owner means actions are delivered only while
        // the screen is active and the observer is dropped when it is destroyed.
        mViewModel.currentSettingsPage.observe(this) { actions ->
            when (actions) {
                is QalamSettingsViewModel.SettingsActions.NavToDictationCheckerPage -> {
                    startActivity(Intent(this, DictationSettingsActivity::class.java))
                }
                else -> {
                    // Any action other than the dictation one is ignored apart from this log line.
                    Log.e("e", "")
                }
            }
        }
    }
}
