/*
 * Hosts the app's main screen, where a bottom navigation bar picks which single fragment fills the
 * flFragment container. onCreate always starts on Home and shows the bar only when isLoggedIn
 * finds a stored token. onResume repeats that check and sends a logged-out user back to Home. Tab
 * taps, the resume fallback and back presses all go through setCurrentFragment. It replaces the
 * container's content without adding to the back stack, so onBackPressed steps back to Home itself
 * before letting the activity handle back normally.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.atwa.filepicker.core.FilePicker
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.KeyboardSettingFragment
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.home.HomeFragment
import com.elnevik.qalam.app.keyBoardApp.ui.profile.ProfileFragment
import com.elnevik.qalam.app.keyBoardApp.ui.profile.ProfileViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.QalamStyleSettingsFragment
import com.elnevik.qalam.databinding.ActivityMainTabsBinding
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class MainTabsActivity : QalamBaseActivity() {
    lateinit var filePicker: FilePicker
    private val profileViewModel: ProfileViewModel by viewModel()
    lateinit var binding: ActivityMainTabsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainTabsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        filePicker = FilePicker.getInstance(this)
        // Home is placed on every onCreate, before the login check decides whether the bar is
        // visible.
        setCurrentFragment(HomeFragment())

        if (isLoggedIn()) {
            binding.bottomNavigationView.visibility = View.VISIBLE
        } else {
            binding.bottomNavigationView.visibility = View.GONE
        }

        binding.bottomNavigationView.setOnNavigationItemSelectedListener {
            // Selecting the tab already shown is ignored, so its fragment is not rebuilt;
            // returning true in every case lets the bar mark the tapped item as selected.
            if (it.itemId != binding.bottomNavigationView.selectedItemId)
                when (it.itemId) {
                    R.id.navigation_home -> {
                        setCurrentFragment(HomeFragment())
                    }
                    R.id.navigation_account -> {
                        setCurrentFragment(ProfileFragment())
                    }
                    R.id.navigation_settings -> {
                        setCurrentFragment(QalamStyleSettingsFragment())
                    }
                    R.id.navigation_keyboard_setting -> {
                        setCurrentFragment(KeyboardSettingFragment())
                    }
                }
            true
        }
    }

    /**
     * The transaction uses replace with no addToBackStack, so flFragment holds one tab fragment at
     * a time and back presses do not walk through earlier tabs.
     */
    private fun setCurrentFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.flFragment, fragment)
            commit()
        }
    }

    /**
     * Login is checked again on every resume, so a missing token hides the bar and falls back to
     * Home (a Home already shown is kept, so it does not load again).
     */
    override fun onResume() {
        super.onResume()
        if (isLoggedIn()) {
            binding.bottomNavigationView.visibility = View.VISIBLE
        } else {
            binding.bottomNavigationView.visibility = View.GONE
            if (binding.bottomNavigationView.selectedItemId != R.id.navigation_home) {
                setCurrentFragment(HomeFragment())
                binding.bottomNavigationView.selectedItemId = R.id.navigation_home
            }

        }
    }

    // A stored, non-empty token means the user is logged in.
    fun isLoggedIn(): Boolean {
        // The data source is looked up from Koin on each call rather than kept in a field.
        val loginDataSource by KoinJavaComponent.getKoin().inject<LoginDataSource>()
        // runBlocking turns the suspend getToken call into a synchronous one, holding the calling
        // thread until the token is read.
        val storedToken = runBlocking {
            loginDataSource.getToken()
        }
        return storedToken!!.isNotEmpty()
    }

    override fun onBackPressed() {
        // Back from any other tab returns to Home and selects it in the bar; only when Home is
        // already selected does the default back handling run.
        if (binding.bottomNavigationView.selectedItemId != R.id.navigation_home) {
            setCurrentFragment(HomeFragment())
            binding.bottomNavigationView.selectedItemId = R.id.navigation_home
        } else {
            super.onBackPressed()
        }
    }
}
