/*
 * Shows the general spell checker settings as a list of rows with divider lines. The rows come
 * from SpellCheckerSettingsViewModel's general title list and are drawn by StyleSettingsAdapter,
 * which shares that view model with this activity. Actions emitted on currentSettingsPage drive
 * navigation, and only the dictation action leads anywhere, to DictationSettingsActivity. The
 * binding has to be inflated and attached first because every later step reads views from it.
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

class SpellCheckerSettingsActivity : QalamBaseActivity() {
    private lateinit var binding: ActivitySpellCheckerSettingsBinding
    private val mViewModel by viewModel<SpellCheckerSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpellCheckerSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarSpellCheckerSettingsActivityContainer.title =
            resources.getString(R.string.spellChecker_settings_title)
        binding.toolbarSpellCheckerSettingsActivityContainer.appCompatImageViewToolbarBackArrow.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default behaviour of finishing the activity.
            onBackPressedDispatcher.onBackPressed()
        }
        val adapter = StyleSettingsAdapter(this, mViewModel)
        val itemDecoration = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        // A missing divider drawable throws here instead of leaving the decoration empty.
        itemDecoration.setDrawable(ContextCompat.getDrawable(applicationContext , R.drawable.ic_divider)!!)
        binding.recyclerViewSpellCheckerSettings.adapter = adapter
        binding.recyclerViewSpellCheckerSettings.addItemDecoration(itemDecoration)
        adapter.submitList(mViewModel.getSpellCheckerSettingsTitles())
        // The observer lives as long as this activity, so a navigation action only starts the
        // dictation screen while this screen is active.
        mViewModel.currentSettingsPage.observe(this) { actions ->
            when (actions) {
                is QalamSettingsViewModel.SettingsActions.NavToDictationCheckerPage -> {
                    startActivity(Intent(this, DictationSettingsActivity::class.java))
                }
                else -> {
                    // Other actions are only logged and cause no navigation.
                    Log.e("e", "")
                }
            }
        }
    }
}
