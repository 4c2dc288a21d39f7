/*
 * Builds the dictation settings screen. It inflates the view binding, titles the toolbar and sends
 * the toolbar's back arrow to the default back handling. A StyleSettingsAdapter, built with this
 * activity and the Koin-provided view model, fills a vertical list separated by a drawable
 * divider. The list holds the option rows that the view model returns.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.dictation

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.StyleSettingsAdapter
import com.elnevik.qalam.databinding.ActivityDictationSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DictationSettingsActivity : QalamBaseActivity() {
    private lateinit var binding: ActivityDictationSettingsBinding
    private val mViewModel by viewModel<DictationSettingsViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarDictationSettingsActivityContainer.title =
            resources.getString(R.string.dictation_title)
        binding.toolbarDictationSettingsActivityContainer.appCompatImageViewToolbarBackArrow.setOnClickListener {
            super.onBackPressed()
        }
        val adapter = StyleSettingsAdapter(this, mViewModel)

        val decoration = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        // The !! makes onCreate throw if the divider drawable cannot be loaded.
        val divider: Drawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_divider)!!
        decoration.setDrawable(divider)

        binding.recyclerViewDictationSettings.adapter = adapter
        binding.recyclerViewDictationSettings.addItemDecoration(decoration)
        // The list is submitted only once, so each row's selected flag reflects the value stored
        // when the screen was created.
        adapter.submitList(mViewModel.getDictationSettingsTitles())
    }

}
