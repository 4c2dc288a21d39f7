/*
 * Shows the style settings as a divided list and opens a settings screen for each navigation
 * action the shared view model emits. The adapter and the fragment share one view model: the row
 * list comes from `getSettingsTitles`, and navigation comes from the `currentSettingsPage` and
 * `showUpgradeScreen` LiveData. `_binding` holds the view binding from `onCreateView` until
 * `onDestroyView`, so all view work happens between those two calls.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseFragment
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.StyleSettingsAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.phrasing.PhrasingSettingsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.punctuationMarks.PunctuationMarksActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.EnglishSpellCheckerSettingsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.SpellCheckerSettingsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.TashkeelSettingsActivity
import com.elnevik.qalam.databinding.FragmentQalamStyleSettingsBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class QalamStyleSettingsFragment : BaseFragment() {

    // set in onCreateView and becomes
    // null again by onDestroyView
    private var _binding: FragmentQalamStyleSettingsBinding? = null
    /**
     * Throws a NullPointerException if read before `onCreateView` or after `onDestroyView`, so
     * only view-lifecycle callbacks may use it.
     */
    private val binding get() = _binding!!
    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    private val mViewModel: QalamStyleSettingsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQalamStyleSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the same view model instance that is observed below.
        val styleSettingsAdapter = StyleSettingsAdapter(this, mViewModel)
        val itemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        // The `!!` makes a missing drawable throw here rather than fall back to the default
        // divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_divider)!!.let {
            itemDecoration.setDrawable(
                it
            )
        }
        binding.recyclerViewStyleSettings.adapter = styleSettingsAdapter
        binding.recyclerViewStyleSettings.addItemDecoration(itemDecoration)
        // The list is rebuilt on every view creation, so the toggle rows show the stored values
        // read at that moment.
        styleSettingsAdapter.submitList(mViewModel.getSettingsTitles())

        // Bound to `viewLifecycleOwner`, so the observer is removed with the view. LiveData gives
        // a new observer its latest value, so a page action that is still set is delivered again
        // when the view is recreated.
        mViewModel.currentSettingsPage.observe(
            viewLifecycleOwner
        ) { actions: QalamSettingsViewModel.SettingsActions? ->
            if (actions is QalamSettingsViewModel.SettingsActions.NavToSpellCheckerPage) {
                // Each branch starts its own settings Activity with an explicit Intent and no
                // extras.
                startActivity(Intent(requireContext(), SpellCheckerSettingsActivity::class.java))
            } else if (actions is QalamSettingsViewModel.SettingsActions.NavToTashkeelPage) {
                startActivity(Intent(requireContext(), TashkeelSettingsActivity::class.java))
            } else if (actions is QalamSettingsViewModel.SettingsActions.NavToPhrasingPage) {
                startActivity(Intent(requireContext(), PhrasingSettingsActivity::class.java))
            } else if (actions is QalamSettingsViewModel.SettingsActions.NavToEnglishSpellCheckerPage) {
                startActivity(
                    Intent(
                        requireContext(),
                        EnglishSpellCheckerSettingsActivity::class.java
                    )
                )
            } else if (actions is QalamSettingsViewModel.SettingsActions.NavToPunctuationMarksPage) {
                startActivity(Intent(requireContext(), PunctuationMarksActivity::class.java))
            } else {
                // Any other action, null included, only writes an error log and opens nothing.
                Log.e("ededewdeded","ededewdeded")
            }
        }
        // The tawtheeq row of an expired user leads to the subscription screen.
        mViewModel.showUpgradeScreen.observe(viewLifecycleOwner) {
            // The emitted value is ignored; each emission opens the payment screen once.
            startActivity(Intent(requireContext(), PaymentActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
