/*
 * Shows the tashkeel settings screen. It inflates the view binding and fills a RecyclerView with
 * the rows that TashkeelSettingsViewModel builds, using StyleSettingsAdapter and thin dividers
 * between rows. It also opens the density or tanween location screen when the view model's
 * currentSettingsPage emits the matching action. The adapter is given the same view model instance
 * that this activity observes.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.StyleSettingsAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.density.DensitySettingsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.tanweenLocation.TanweenLocationSettingsActivity
import com.elnevik.qalam.databinding.ActivityTashkeelSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TashkeelSettingsActivity : QalamBaseActivity() {

    /**
     * Koin supplies this lazily, so the view model is first resolved when the adapter is built
     * below.
     */
    private val mViewModel: TashkeelSettingsViewModel by viewModel()

    private lateinit var binding: ActivityTashkeelSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTashkeelSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarTashkeelSettingsActivityContainer.title =
            resources.getString(R.string.tashkeel_settings_title)

        binding.toolbarTashkeelSettingsActivityContainer.appCompatImageViewToolbarBackArrow.setOnClickListener {
            // Calls the base implementation directly, so the back arrow behaves like the system
            // back action.
            super.onBackPressed()
        }

        val adapter = StyleSettingsAdapter(this, mViewModel)

        val dividerItemDecoration = DividerItemDecoration(
            applicationContext, DividerItemDecoration.VERTICAL
        )

        // The !! throws at startup if the divider drawable cannot be loaded, instead of showing a
        // list without dividers.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_divider
            )!!
        )

        binding.recyclerViewTashkeelSettings.adapter = adapter
        binding.recyclerViewTashkeelSettings.addItemDecoration(dividerItemDecoration)

        // The titles getter builds a new list on every read, so this single read is the snapshot
        // the adapter shows.
        adapter.submitList(mViewModel.tashkeelSettingsTitles)

        // The observer is tied to this activity's lifecycle, so navigation fires only while the
        // activity is at least started.
        mViewModel.currentSettingsPage.observe(
            this
        ) {
            // Each emitted navigation action starts a new activity instance, so the same action
            // emitted twice opens two screens.
            when (it) {
                is QalamSettingsViewModel.SettingsActions.NavToDensityPage -> {
                    startActivity(
                        Intent(
                            this,
                            DensitySettingsActivity::class.java
                        )
                    )
                }
                is QalamSettingsViewModel.SettingsActions.NavToTanweenPage -> {
                    startActivity(
                        Intent(
                            this,
                            TanweenLocationSettingsActivity::class.java
                        )
                    )
                }
                else -> {
                    Log.e("e", "")
                }
            }
        }
    }
}
