/*
 * Shows the phrasing settings screen: it inflates the view binding, sets the toolbar title and
 * back arrow, and fills a vertical list with the rows the view model builds, separated by a custom
 * divider. The view model comes from Koin and is also passed to the adapter along with this
 * activity.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.phrasing

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.StyleSettingsAdapter
import com.elnevik.qalam.databinding.ActivityPhrasingSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhrasingSettingsActivity : QalamBaseActivity() {

    private lateinit var binding: ActivityPhrasingSettingsBinding
    private val mViewModel: PhrasingSettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhrasingSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarPhrasingSettingsActivityContainer.title =
            resources.getString(R.string.phrasing_settings_title)
        binding.toolbarPhrasingSettingsActivityContainer.appCompatImageViewToolbarBackArrow.setOnClickListener { onBackPressed() }

        val adapter = StyleSettingsAdapter(this, mViewModel)
        val decorator =
            DividerItemDecoration(
                applicationContext,
                LinearLayoutManager.VERTICAL
            ).apply {
                // The !! makes onCreate throw if the divider drawable cannot be loaded, instead of
                // falling back to the default divider.
                setDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_divider
                    )!!
                )
            }
        binding.recyclerViewPhrasingSettings.adapter = adapter
        binding.recyclerViewPhrasingSettings.addItemDecoration(decorator)
        // The rows are rebuilt on each onCreate, so a recreated activity rereads every stored
        // value, and the main thread waits while those reads run.
        adapter.submitList(mViewModel.getPhrasingSettingsTitles())
    }

}
