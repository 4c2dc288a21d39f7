/*
 * Shows the keyboard app's home screen: whether this keyboard is enabled and selected, whether a
 * user is signed in, and what their subscription unlocks. Data flows through a chain of LiveData
 * observers that starts in onCreate. fetchUserToken fills userToken. A non-empty token triggers
 * getUserAccount, which fills userModel. That observer calls getSubscriptionStatus, whose result
 * in subscriptionLiveEvent picks the services adapter and writes the expired, tashkeel and
 * tawtheeq flags to HomeDataSource. Keyboard status is re-read by checkKeyboardEnablingStatus in
 * onCreate, onResume and onWindowFocusChanged.
 */
package com.elnevik.qalam.keyBoardApp.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.home.HomeServicesAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.home.HomeSubServicesAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.home.HomeViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.keyBoardApp.ui.profile.ProfileActivity
import com.elnevik.qalam.utils.KeyboardChecker
import com.elnevik.qalam.utils.setSafeOnClickListener
import com.elnevik.qalam.utils.toast
import com.elnevik.qalam.databinding.ActivityHomeBinding
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : QalamBaseActivity() {
    /**
     * Koin supplies the view model, so the observers below are tied to a model that outlives
     * configuration changes.
     */
    private val homeViewModel: HomeViewModel by viewModel()
    private var broadcastReceiver: BroadcastReceiver? = null
    // The views of activity_home (kotlinx.android.synthetic views before), through its binding.
    private val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    private val appCompatImageView21 get() = binding.appCompatImageView21
    private val homeSubStatusImg get() = binding.homeSubStatusImg
    private val homeSubBtn get() = binding.homeSubBtn
    private val homeLoginBtn get() = binding.homeLoginBtn
    private val homeNameTextView get() = binding.homeNameTextView
    private val packServicesDetailsHome get() = binding.packServicesDetailsHome
    private val homeRVHeader get() = binding.homeRVHeader
    private val homeKeyboardSubStatus get() = binding.homeKeyboardSubStatus
    private val homeProfileLayout get() = binding.homeProfileLayout
    private val homeHowToUseImg get() = binding.homeHowToUseImg
    private val homeHowToUse get() = binding.homeHowToUse
    private val statusText get() = binding.statusText
    private val keyboardBolt get() = binding.keyboardBolt
    private val activationHint get() = binding.activationHint
    private val activateKeyboard get() = binding.activateKeyboard
    private val appCompatImageView2 get() = binding.appCompatImageView2
    private val appCompatImageView3 get() = binding.appCompatImageView3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkKeyboardEnablingStatus()

        // Moves these two images to the top of their parent's drawing order so sibling views drawn
        // later do not cover them.
        appCompatImageView21.bringToFront()
        homeSubStatusImg.bringToFront()

        // Starts the observer chain; nothing below loads user or subscription data until userToken
        // emits.
        homeViewModel.fetchUserToken()
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only input method change broadcasts are handled, and the status is refreshed
                // only when this keyboard is the selected one after the change.
                if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                    if (KeyboardChecker.isThisKeyboardSelected(context)) {
                        checkKeyboardEnablingStatus()
                    }
                }
            }
        }
        homeSubBtn.setSafeOnClickListener {
            startActivity(Intent(this, PaymentActivity::class.java))
        }
        homeLoginBtn.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        // On logout the progress dialog is closed before leaving, and finish removes the home
        // screen so Back does not return to it.
        homeViewModel.isLoggedOut.observe(this, Observer {
            if (it) {
                hideDialog()
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        })

        homeViewModel.toastRid.observe(this, Observer {
            getString(it).toast(this)
        })
        homeViewModel.userModel.observe(this, Observer {

            // append keeps whatever text the view already holds and adds the names after it, so
            // each emission of userModel adds to the text rather than replacing it.
            homeNameTextView.append(" " + it.givenName + " " + it.familyName)
            // This dialog stays open until subscriptionLiveEvent arrives and hideDialog runs in
            // that observer.
            showDialog()
            homeViewModel.getSubscriptionStatus()
        })

        homeViewModel.subscriptionLiveEvent.observe(this, Observer {
            hideDialog()
            // The data source is resolved from Koin lazily, on first use inside this observer
            // call.
            val homeDataSource: HomeDataSource by inject()

            // runBlocking makes these writes finish before the branches below run. The branches
            // can write the same flags again, so the last write in this observer is the one that
            // stays.
            runBlocking {
                homeDataSource.setUserExpired(it.expired!!)
                homeDataSource.setIsTashkeel(it.expired!!)
                homeDataSource.setIsTawtheeq(it.expired!!)
            }

            // With no subscription, the plain services list is shown, and the stored flags mark
            // the user as expired with both features off.
            if (it == null) {
                val adapter = HomeServicesAdapter()
                adapter.setItems(homeViewModel.getListService())
                packServicesDetailsHome.adapter = adapter
                runBlocking {
                    homeDataSource.setUserExpired(true)
                    homeDataSource.setIsTashkeel(false)
                    homeDataSource.setIsTawtheeq(false)
                }
            } else if(it.expired!!){
                val adapter = HomeServicesAdapter()
                adapter.setItems(homeViewModel.getListService())
                packServicesDetailsHome.adapter = adapter
            } else {
                homeSubStatusImg.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_active_fast
                    )
                )
                runBlocking {
                    homeDataSource.setUserExpired(false)
                    homeDataSource.setIsTashkeel(true)
                    homeDataSource.setIsTawtheeq(true)
                }
                 hideForActiveUser()
                // A WORD_PACKAGE subscription counts as fully active, and every service is shown
                // through the subscription adapter without the list header.
                if (it.type.equals("WORD_PACKAGE")) {
                    val adapter = HomeSubServicesAdapter()
                    adapter.setItems(homeViewModel.getListService())
                    packServicesDetailsHome.adapter = adapter
                    homeRVHeader.visibility = View.GONE
                    homeKeyboardSubStatus.text = getString(R.string.full_active_text)
                } else {
                    // For other types, when disabledFeatures is null, neither the adapter nor the
                    // status text is changed here.
                    if (it.disabledFeatures != null) {
                        val list = homeViewModel.getListService()

                        // The status starts as fully active and is switched to partly active by
                        // the first recognised disabled feature.
                        homeKeyboardSubStatus.text = getString(R.string.full_active_text)
                        // Mark each feature the subscription disables as unpaid in the services list
                        for (i in it.disabledFeatures!!) {
                            if (i == null) continue
                            // Names are matched exactly and case-sensitively, and each name maps
                            // to a fixed index from 1 to 5, so the list must hold at least six
                            // items. Index 0 is never marked. Unknown names are skipped; if all
                            // names are unknown, the status stays fully active. For example,
                            // ["tashkeel"] marks list[3], shows the partly active text and stores
                            // isTashkeel false, while isTawtheeq stays true.
                            when (i) {
                                "phrasing" -> {
                                    list[2].paidStatus = R.drawable.no_value_shape
                                    homeKeyboardSubStatus.text = getString(R.string.not_full_active_text)
                                }
                                "Grammar" -> {
                                    list[1].paidStatus = R.drawable.no_value_shape
                                    homeKeyboardSubStatus.text = getString(R.string.not_full_active_text)
                                }
                                "tashkeel" -> {
                                    list[3].paidStatus = R.drawable.no_value_shape
                                    homeKeyboardSubStatus.text = getString(R.string.not_full_active_text)
                                    runBlocking {
                                        homeDataSource.setIsTashkeel(false)
                                    }
                                }
                                "quraan" -> {
                                    list[4].paidStatus = R.drawable.no_value_shape
                                    homeKeyboardSubStatus.text = getString(R.string.not_full_active_text)
                                    runBlocking {
                                        homeDataSource.setIsTawtheeq(false)
                                    }
                                }
                                "terms" -> {
                                    list[5].paidStatus = R.drawable.no_value_shape
                                    homeKeyboardSubStatus.text = getString(R.string.not_full_active_text)
                                }
                                else -> {
                                }
                            }
                        }
                        // The adapter is built after the loop so it receives the list with every
                        // paidStatus change already applied.
                        val adapter = HomeSubServicesAdapter()
                        adapter.setItems(list)
                        packServicesDetailsHome.adapter = adapter
                        homeRVHeader.visibility = View.GONE

                    }
                }
            }
        })

        homeViewModel.userToken.observe(this, Observer {
            when {
                // An empty token means no signed-in user: the services list and login button are
                // shown, and no account or subscription request is made.
                it.isEmpty() -> {
                    homeNameTextView.visibility = View.GONE
                    val adapter = HomeServicesAdapter()
                    adapter.setItems(homeViewModel.getListService())
                    packServicesDetailsHome.adapter = adapter
                    homeLoginBtn.visibility = View.VISIBLE
                }
                else -> {
                    homeProfileLayout.visibility = View.VISIBLE
                    homeLoginBtn.visibility = View.GONE
                    homeNameTextView.visibility = View.VISIBLE
                    // This starts the userModel, then subscription, steps of the chain.
                    homeViewModel.getUserAccount()
                    homeHowToUseImg.visibility = View.GONE
                    homeHowToUse.visibility = View.GONE
                    // The profile click handler is attached only here, so the profile layout
                    // responds only for a signed-in user.
                    homeProfileLayout.setSafeOnClickListener {
                        startActivity(Intent(this@HomeActivity, ProfileActivity::class.java))
                    }
                }
            }
        })
    }

    /**
     * Sets one of three states. If the keyboard is not enabled, the button opens input method
     * settings to add it. If it is enabled but not selected, the button opens the system input
     * method picker. If it is selected, the status turns green and the hint and button are hidden.
     */
    private fun checkKeyboardEnablingStatus() {
        if (!KeyboardChecker.isKeyboardEnabled(this)) {
            statusText.text = getString(R.string.inactive_text)
            statusText.setTextColor(resources.getColor(R.color.red))
            keyboardBolt.background = AppCompatResources.getDrawable(this, R.drawable.inactive_bolt)
            activationHint.visibility = View.VISIBLE
            activateKeyboard.visibility = View.VISIBLE
            activateKeyboard.text = getString(R.string.str_add_your_keyboard)
            activateKeyboard.setSafeOnClickListener {
                redirectToManageKeyboardActivity()
            }
        } else {
            if (KeyboardChecker.isThisKeyboardSelected(this)) {
                statusText.text = getString(R.string.active_text)
                statusText.setTextColor(resources.getColor(R.color.green))
                // Only this branch loads the bolt with the activity's getDrawable; the other
                // branches use AppCompatResources.
                keyboardBolt.background = getDrawable(R.drawable.active_bolt)
                activationHint.visibility = View.GONE
                activateKeyboard.visibility = View.GONE
            } else {
                statusText.text = getString(R.string.inactive_text)
                statusText.setTextColor(resources.getColor(R.color.red))
                keyboardBolt.background = AppCompatResources.getDrawable(this, R.drawable.inactive_bolt)
                activationHint.visibility = View.VISIBLE
                activateKeyboard.visibility = View.VISIBLE
                activateKeyboard.text = getString(R.string.activate_text)
                activateKeyboard.setSafeOnClickListener {
                    val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imeManager.showInputMethodPicker()
                }
            }
        }

    }

    /**
     * Refreshing on regained focus also catches changes made in a dialog, such as the input method
     * picker, that gives focus back to this window.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            checkKeyboardEnablingStatus()
        }
    }

    private fun redirectToManageKeyboardActivity() {
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        // The settings screen is started in its own task rather than on top of this activity's
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Refreshes the status when returning from system settings, where the user may have enabled or
     * disabled the keyboard.
     */
    override fun onResume() {
        super.onResume()
        checkKeyboardEnablingStatus()
    }
    /**
     * Called only for a non-expired subscription, to remove the subscribe button, two images and
     * the how-to-use prompt.
     */
    fun hideForActiveUser(){
        homeSubBtn.visibility = View.GONE
        appCompatImageView2.visibility = View.GONE
        appCompatImageView3.visibility = View.GONE
        homeHowToUseImg.visibility = View.GONE
        homeHowToUse.visibility = View.GONE
    }
}
