/*
 * Shows the profile screen as a RecyclerView of service rows, filled once from
 * ProfileViewModel.getProfileServicesList() and separated by a custom divider, with the activity
 * itself handling row clicks. Each click is dispatched by position to another screen, to a web
 * page opened by an external viewer, or to a logout confirmation dialog. Opening the dictionary is
 * gated by the isLoggedIn and isExpired properties. Both properties look up Koin-provided data
 * sources on every read and wait synchronously for their suspend calls.
 */
package com.elnevik.qalam.keyBoardApp.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.profile.ProfileServiceItem
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.AccountActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.DictionaryActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.ProfileServicesAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.profile.ProfileViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.register.ChangePasswordActivity
import com.elnevik.qalam.utils.toast
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class ProfileActivity : QalamBaseActivity(), BaseAdapter.OnItemClickListener<ProfileServiceItem> {
    private val profileViewModel: ProfileViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        findViewById<AppCompatImageView>(R.id.profileBackIcon)!!.setOnClickListener {
            onBackPressed()
        }

        val profileServiceAdapter = ProfileServicesAdapter()
        profileServiceAdapter.setItems(profileViewModel.getProfileServicesList())
        // The activity registers itself as listener, so every row click arrives in onItemClicked
        // with its position.
        profileServiceAdapter.setOnItemClickListener(this)
        val itemDecoration =
            DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        // A vertical divider is drawn with ic_divider instead of the default drawable; both
        // lookups of profileServicesRV below return the same view.
        val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_divider)
        itemDecoration.setDrawable(drawable!!)
        findViewById<RecyclerView>(R.id.profileServicesRV)!!.addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.profileServicesRV)!!.adapter = profileServiceAdapter
    }

    override fun onItemClicked(view: View, item: ProfileServiceItem?, position: Int) {
        // Actions are chosen by list position, not by item, so the order of
        // profileViewModel.getProfileServicesList() must match the indexes 0 to 6 below.
        when (position) {
            0 -> {
                startActivity(Intent(this, AccountActivity::class.java))
            }
            1 -> {
                startActivity(Intent(this, SubscriptionActivity::class.java))
            }
            2 -> {

                // isExpired is only read once isLoggedIn is true, and both refusal paths show the
                // same toast.
                if (isLoggedIn) {
                    if (!isExpired)
                        startActivity(Intent(this, DictionaryActivity::class.java))
                    else
                        "الرجاء الاشتراك اولا".toast(this)
                } else {

                    "الرجاء الاشتراك اولا".toast(this)
                }
            }

            3 -> {
                // ACTION_VIEW with a web URI lets the system choose which installed app displays
                // the page.
                val termsOfUse = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.keyboard-app.example/terms-and-conditions")
                }
                startActivity(termsOfUse)
            }
            4 -> {
                val privacyPolicies = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.keyboard-app.example/privacy-policy")
                }
                startActivity(privacyPolicies)
            }
            5 -> {
                // The extra uses "PROFILE" as both key and value, so ChangePasswordActivity can
                // tell it was opened from this screen.
                startActivity(Intent(this, ChangePasswordActivity::class.java).putExtra("PROFILE","PROFILE"))
            }
            6 -> {
                // setCancelable(false) stops back presses and outside touches from dismissing the
                // dialog, so only its two buttons close it.
                val builder = AlertDialog.Builder(this)
                builder.setMessage("هل أنت متأكد أنك تريد تسجيل الخروج ")
                builder.setPositiveButton("تسجيل الخروج") { dialog, which ->
                    profileViewModel.logOut(this)
                    // CLEAR_TASK together with NEW_TASK empties the current task before
                    // LoginActivity starts, so back cannot return to screens of the signed-out
                    // session; finish() also ends this activity.
                    startActivity(
                        Intent(
                            this,
                            LoginActivity::class.java
                        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    finish()
                }
                builder.setNegativeButton("إلغاء") { dialog, which ->
                    hideDialog()
                }
                builder.setCancelable(false)
                builder.show()
            }
            else -> {
                Log.e("e", "")
            }
        }
    }

    /**
     * Resolves LoginDataSource from the global Koin instance on each read and blocks until
     * getToken() returns; any non-empty token counts as logged in.
     */
    val isLoggedIn: Boolean
        get() {
            val repository: LoginDataSource by KoinJavaComponent.getKoin().inject()
            val token = runBlocking { repository.getToken() }

            return token!!.isNotEmpty()
        }
    /**
     * Resolves HomeDataSource the same way and returns the result of isUserExpired(), waiting for
     * it synchronously.
     */
    val isExpired: Boolean
        get() {
            val repository: HomeDataSource by KoinJavaComponent.getKoin().inject()
            return runBlocking { repository.isUserExpired() }
        }
}
