/*
 * Shows the punctuation marks settings screen as a list. onCreate inflates the binding, sets up
 * the toolbar, and builds an adapter that holds both this activity and the view model. It then
 * adds divider lines and submits the rows that the view model builds.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.punctuationMarks

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.StyleSettingsAdapter
import com.elnevik.qalam.databinding.ActivityPunctuationMarksSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This class is responsible for the punctuation marks settings screen
 * and also for the creation and interaction of its sub-views.
 */
class PunctuationMarksActivity : QalamBaseActivity() {
    private lateinit var binding: ActivityPunctuationMarksSettingsBinding

    private val mViewModel: PunctuationMarksSettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPunctuationMarksSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarSpellCheckerSettingsActivityContainer.title = resources.getString(R.string.other_settings_title)
        // The back arrow goes through the back pressed dispatcher, so any registered back
        // callbacks get to handle it first.
        binding.toolbarSpellCheckerSettingsActivityContainer.appCompatImageViewToolbarBackArrow.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val adapter = StyleSettingsAdapter(this, mViewModel)

        val itemDecorator =
            DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        // checkNotNull throws IllegalStateException if the divider drawable resolves to null, so a
        // missing resource fails when the screen opens.
        itemDecorator.setDrawable(checkNotNull(ContextCompat.getDrawable(applicationContext, R.drawable.ic_divider)))

        binding.recyclerViewPunctuationMarksSettings.apply {
            this.adapter = adapter
            addItemDecoration(itemDecorator)
        }

        // The rows are submitted only after the adapter is attached, and each call to the view
        // model builds new row objects.
        adapter.submitList(mViewModel.getPunctuationMarksSettingsTitles())
    }
}
