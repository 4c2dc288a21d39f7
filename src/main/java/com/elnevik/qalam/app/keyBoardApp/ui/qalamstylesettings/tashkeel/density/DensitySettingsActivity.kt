/*
 * Builds the screen that lists the density options as rows in a RecyclerView. onCreate inflates
 * the view binding and sets the toolbar's title and back arrow. It then attaches a
 * StyleSettingsAdapter backed by the Koin-injected view model and a custom divider. Finally it
 * fills the adapter once with the view model's option rows, whose checked states reflect the
 * stored value at that moment.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.density

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.StyleSettingsAdapter
import com.elnevik.qalam.databinding.ActivityDensitySettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DensitySettingsActivity : QalamBaseActivity() {

    private val mViewModel: DensitySettingsViewModel by viewModel()
    private lateinit var binding: ActivityDensitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDensitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarDensitySettingsActivityContainer.title =
            resources.getString(R.string.picked_density_title)
        // Calls the base class's back handling directly, so the arrow acts like the system back
        // action.
        binding.toolbarDensitySettingsActivityContainer.appCompatImageViewToolbarBackArrow.setOnClickListener { super.onBackPressed() }

        val adapter = StyleSettingsAdapter(this, mViewModel)
        val dividerItemDecoration =
            DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)

        // The non-null assertion throws at startup if the divider drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_divider)!!
        dividerItemDecoration.setDrawable(drawable)

        binding.recyclerViewDensitySettings.adapter = adapter
        binding.recyclerViewDensitySettings.addItemDecoration(dividerItemDecoration)
        // The list is built and submitted once per onCreate, so each activity recreation rereads
        // the stored density value.
        adapter.submitList(mViewModel.getDensitySettingsTitles())
    }
}
