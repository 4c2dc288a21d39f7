/*
 * Shows a settings screen that lets the user choose where tanween is placed. It inflates the view
 * binding, then sets up the toolbar and a list of options. The options come from the view model,
 * which the adapter also receives. The list is filled once in onCreate from the view model's
 * titles.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.tanweenLocation

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.StyleSettingsAdapter
import com.elnevik.qalam.databinding.ActivityTanweenLocationSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TanweenLocationSettingsActivity : QalamBaseActivity() {

    private lateinit var binding: ActivityTanweenLocationSettingsBinding
    /**
     * Koin resolves this lazily, so the view model is first created when onCreate passes it to the
     * adapter.
     */
    private val mViewModel by viewModel<TanweenLocationSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before the run block reads any
        // of its views.
        binding = ActivityTanweenLocationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            toolbarTanweenLocSettingsActivityContainer.run {
                this.title =
                    this@TanweenLocationSettingsActivity.resources.getString(R.string.picked_density_title)
                // super here is this activity's superclass, so any onBackPressed override in this
                // class would be skipped.
                appCompatImageViewToolbarBackArrow.setOnClickListener { super.onBackPressed() }
            }
            val adapter = StyleSettingsAdapter(
                this@TanweenLocationSettingsActivity,
                mViewModel
            )
            val dividerItemDecoration =
                DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_divider)!!
            )
            recyclerViewTanweenLocSettings.adapter = adapter
            recyclerViewTanweenLocSettings.addItemDecoration(dividerItemDecoration)
            // The list is built once for each onCreate, so a recreated activity reads the stored
            // value again.
            adapter.submitList(mViewModel.getTanweenLocationSettingsTitles())
        }
    }
}
