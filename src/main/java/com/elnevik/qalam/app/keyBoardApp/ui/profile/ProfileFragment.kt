/*
 * Shows the user's profile menu as a list: the first row is the user's name from the view model,
 * and the remaining rows are fixed service entries. onViewCreated builds the adapter and observes
 * userModel, rebuilding the whole list on each emission. A tap opens the account screen, opens the
 * terms or dictionary screen only for a logged-in, unexpired user, opens a web page, or opens an
 * email chooser. The click listener is removed on every tap and attached again in onResume or when
 * a gated entry is refused. Login and expiry are read synchronously from data sources obtained
 * from Koin.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.profile.ProfileServiceItem
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseFragment
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.QalamStyleSettingsFragment
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.databinding.FragmentProfileBinding

import kotlinx.coroutines.runBlocking

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class ProfileFragment : BaseFragment(),
    BaseAdapter.OnItemClickListener<ProfileServiceItem> {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if used
     * outside that window.
     */
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Created in onViewCreated, so it must not be touched before then. Clicks are dispatched by
     * position, so the row order from getProfileServicesList must match the branches in
     * onItemClicked.
     */
    lateinit var adapter: ProfileServicesAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ProfileServicesAdapter()

        // Each emission replaces every row. The name is padded with spaces, so givenName "A" and
        // familyName "B" give " A  B ".
        profileViewModel.userModel.observe(viewLifecycleOwner) {
            adapter.setItems(getProfileServicesList(" ${it.givenName}  ${it.familyName} "))
        }
        // Asked for once observed: a LiveEvent is given only to observers already there.
        profileViewModel.getUserAccount()

        adapter.setOnItemClickListener(this)

        //divider
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        // The divider drawable is asserted to exist and throws if the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_divider)!!
        dividerItemDecoration.setDrawable(drawable)
        binding.profileServicesRV.addItemDecoration(dividerItemDecoration)

        binding.profileServicesRV.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClicked(view: View, item: ProfileServiceItem?, position: Int) {
        // Detached until the click is handled to avoid opening a screen twice
        adapter.setOnItemClickListener(null)
        // Positions follow getProfileServicesList: 0 is the name row, 1 is terms_text, 2 is
        // dictionaty_txt, 3 is terms, 4 is privicy, 5 is the row with the escaped label, and 6 is
        // contact_us.
        when (position) {
            0 -> startActivity(Intent(requireContext(), AccountActivity::class.java))
            1 ->
                if (isLoggedIn() && !isExpired()) {
                    startActivity(Intent(requireContext(), TermsActivity::class.java))
                } else {
                    toast("الرجاء الاشتراك أولا",requireContext())
                    adapter.setOnItemClickListener(this)
                }
            2 ->
                if (isLoggedIn() && !isExpired()) {
                    startActivity(Intent(requireContext(), DictionaryActivity::class.java))
                } else {
                    toast("الرجاء الاشتراك أولا",requireContext())
                    adapter.setOnItemClickListener(this)
                }

            // Branches 3 to 6 leave the listener detached until onResume runs when the user
            // returns from the opened app.
            3 -> {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.keyboard-app.example/terms-and-conditions"))
                requireActivity().startActivity(intent)
            }
            4 -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.keyboard-app.example/privacy-policy")
                )
                requireActivity().startActivity(intent)
            }
            5 -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform")
                )
                requireActivity().startActivity(intent)
            }
            6 -> {
                val intent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("mailto:support@keyboard-app.example")
                )
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that
                // scheme.
                startActivity(Intent.createChooser(intent, "تواصل مع قلم"))
            }
            else -> {Log.e("e","")}
        }
    }

    /**
     * Blocks the calling thread until the token is read; any non-empty token counts as logged in.
     */
    fun isLoggedIn(): Boolean {
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        val token = runBlocking {
            loginDataSource.getToken()
        }
        return token!!.isNotEmpty()
    }

    /**
     * Blocks until the data source answers and returns its expiry flag unchanged.
     */
    fun isExpired(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking {
            homeDataSource.isUserExpired()
        }
    }

    private fun startSettingsActivity() {
        startActivity(Intent(requireContext(), QalamStyleSettingsFragment::class.java))
    }

    /**
     * Attaches the click listener again after returning from a screen opened by a click, undoing
     * the detach in onItemClicked.
     */
    override fun onResume() {
        super.onResume()
        if (adapter != null)
            adapter.setOnItemClickListener(this)

    }


    /**
     * The order of this list defines the position mapping in onItemClicked, so adding or moving a
     * row means updating those branches too.
     */
    fun getProfileServicesList(name: String): List<ProfileServiceItem> {
        return listOf(
            ProfileServiceItem(name, R.drawable.ic_account),
            ProfileServiceItem(getString(R.string.terms_text), R.drawable.ic_terms_list),
            ProfileServiceItem(getString(R.string.dictionaty_txt),R.drawable.ic_mo3jam),
            ProfileServiceItem(getString(R.string.terms), R.drawable.ic_terms),
            ProfileServiceItem(getString(R.string.privicy), R.drawable.ic_privcy),
            ProfileServiceItem("\u0631\u0623\u064a\u064f\u0643\u064e \u064a\u0647\u0645\u064f\u0651\u0646\u0627", R.drawable.ic_privcy),
            ProfileServiceItem(getString(R.string.contact_us), R.drawable.ic_privcy),
        )

    }
}
