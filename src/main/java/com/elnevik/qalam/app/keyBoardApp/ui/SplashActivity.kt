/*
 * Shows the splash screen and decides which screen opens next. It first asks HomeViewModel for the
 * app version. A forced update shows a dialog that cannot be dismissed and links to the store
 * listing; otherwise a two-second delay follows. After the delay, first-time users go to
 * onboarding, and everyone else has a dynamic link resolved and routed by matching substrings. The
 * sign-up and document routes can trigger a temp-password fetch, then a login, then either the
 * main tabs or the change-password screen. Data sources come from Koin and are read synchronously
 * with runBlocking on the calling thread.
 */
package com.elnevik.qalam.app.keyBoardApp.ui

import android.content.ContentValues.TAG
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.home.HomeViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.onBoading.OnBoardingActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.app.keyBoardApp.ui.register.ChangePasswordActivity
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class SplashActivity : QalamBaseActivity() {


    /**
     * Holds the link string chosen by checkDynamicLink, or the launch intent's data as a fallback;
     * handleDeepLink also reads this field to test for emptiness.
     */
    var data: String = ""
    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Kept so that onDestroy can cancel the delay before onFinish starts another activity.
     */
    private var splashTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_spalsh)


        // The result arrives through isForceUpDate, so the observer below decides between the
        // update dialog and the timer.
        homeViewModel.getAppVersion()
        homeViewModel.isForceUpDate.observe(this) {
            if (it) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.need_update_msg))

                // The button dismisses the dialog and opens the store page through ACTION_VIEW
                // without finishing the activity; setCancelable(false) leaves this button as the
                // dialog's only way out.
                builder.setPositiveButton("تحديث") { dialog, which ->
                    dialog.dismiss()
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.elnevik.qalam")
                        )
                    )
                }
                builder.setCancelable(false)
                builder.show()
            } else {
                // The timer is used only as a delay: onFinish runs after 2000 ms, and the ticks
                // every 400 ms do nothing.
                val timer = object : CountDownTimer(2000, 400) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        // Onboarding is checked first, so a first launch goes there even when it
                        // carries a link.
                        if (isFirstUse()) {
                            startActivity(Intent(this@SplashActivity, OnBoardingActivity::class.java))
                            finish()
                        } else
                            checkDynamicLink()
                    }
                }
                timer.start()
                splashTimer = timer
            }
        }
        // This observer only has work after handleDeepLink has called getTempPassword; a null or
        // empty password is ignored.
        homeViewModel.tempPasswordString.observe(this) {
            if (!it.isNullOrEmpty()) {
                val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
                val tempEmail = runBlocking {
                    loginDataSource.getTempEmail()
                }
                // getTempPassword is only called after a non-empty temp email was read, so the
                // email is expected to be present here.
                homeViewModel.doLogin(tempEmail!!, it)
            }
        }


        // A null response is ignored; a non-null one comes from the doLogin call above.
        homeViewModel.loginLiveEvent.observe(this) { response ->
            response?.let {
                // A null challengeName means no challenge is pending, and the main screen follows.
                if (it.challengeName == null) {
                    Log.e("csdc", "sdsdsd")
                    redirectScreen()
                } else {
                    val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
                    // CLEAR_TASK together with NEW_TASK makes the change-password screen the only
                    // activity in its task, so Back cannot return to the splash.
                    startActivity(
                        Intent(
                            this,
                            ChangePasswordActivity::class.java
                        )
                            .putExtra("UserID", it.userId).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        or Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                    )
                }
            }
        }
    }

    internal fun checkDynamicLink() {

        // The link resolves asynchronously. The success listener is tied to this activity and is
        // removed when the activity stops; the failure listener is not tied to it.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }
                if (deepLink != null) {
                    Log.e("intent extras", "FirebaseDynamicLinks ${deepLink}")

                    data = deepLink.toString()
                } else {
                    // Without a resolved link the launch intent's data is used; a null Uri
                    // becomes the string "null".
                    data = intent.data.toString()
                }
                handleDeepLink(data)
            }
            .addOnFailureListener { e ->
                Log.d(TAG, "handleIncomingDeepLinks: ${e.message}")
                // On failure, the same fallback to the launch intent's data is used as when no
                // link is found.
                data = intent.data.toString()
                handleDeepLink(data)
            }

    }


    /**
     * Routes by case-insensitive substring checks on the data parameter. Each check is a separate
     * if, so one string can match several checks. For example, "PaymentPage?x=1" lowercases to
     * "paymentpage?x=1" and matches the payment check.
     */
    private fun handleDeepLink(data: String) {

        try {

            // Only the field is replaced by the string form of the extras; the parameter keeps its
            // value, and every later check reads the parameter.
            if (this.data.length == 0)
                this.data = intent.extras.toString()
            Log.e("sdsd", data)
            if (data.contains("null")) {
                if (intent.extras.toString().contains("openurl=https://forms.gle")) {
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW)
                    browserIntent.setData(Uri.parse("https://docs.google.com/forms/d/e/FORM_ID/viewform"))
                    redirectScreen()
                    startActivity(browserIntent)

                } else
                    redirectScreen()

            }
            // Bundle.toString output starts with "Bundle[", so an extras string or an empty value
            // leads to the main tabs.
            if (data.contains("Bundle") || data.isEmpty())
                redirectScreen()
            // Any string containing "paymentpage" also contains "payment". An expired user goes to
            // PaymentActivity, and everyone else goes to the main tabs.
            if (data.lowercase().contains("paymentpage") || data.lowercase()
                    .contains("payment")
            ) {

                intent = if (isExpired())
                    Intent(this, PaymentActivity::class.java)
                else
                    Intent(this, MainTabsActivity::class.java)
                Log.e("sdsd", "183")
                startActivity(intent)
                finish()
            }

            // Sign-up with a stored temp email fetches the temp password, and the observers above
            // then log in and route.
            if (data.lowercase().contains("sign-up")) {
                val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
                val tempEmail = runBlocking {
                    loginDataSource.getTempEmail()
                }
                Log.e("dfdfdf", tempEmail.toString())
                if (!tempEmail.isNullOrEmpty()) {
                    homeViewModel.getTempPassword(tempEmail!!)
                } else
                    redirectScreen()

            }
            // Any string containing "loginpage" also contains "login". A logged-in user goes to
            // the main tabs, and everyone else goes to LoginActivity.
            if (data.toString().lowercase().contains("loginpage") ||
                data.toString().lowercase().contains("login")
            ) {

                intent = if (isLoggedIn())
                    Intent(this, MainTabsActivity::class.java)
                else
                    Intent(this, LoginActivity::class.java)
                Log.e("sdsd", "209")
                startActivity(intent)
                finish()
            }

            if (data.toString().lowercase().contains("documentpage")) {
                if (isLoggedIn()) {
                    // The extra DEEP set to "true" is passed to the main tabs only from this
                    // branch.
                    intent = Intent(this, MainTabsActivity::class.java)
                    intent.putExtra("DEEP", "true")

                    startActivity(intent)
                    finish()
                } else {
                    val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
                    val tempEmail = runBlocking {
                        loginDataSource.getTempEmail()
                    }
                    // When a temp email exists and the user is not logged in, this branch logs in
                    // with a temp password, as the sign-up link path does.
                    if (tempEmail.isNullOrEmpty()) {
                        redirectScreen()
                    } else {
                        homeViewModel.getTempPassword(tempEmail)
                    }
                }
            }

            // Opens the terms page in a browser without finishing the splash.
            if (data.lowercase().contains("openurl")) {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW)
                browserIntent.setData(Uri.parse("https://www.writing-app.example/terms-and-conditions"))
                startActivity(browserIntent)
            }
        } catch (e: Exception) {
            // Any exception during routing falls back to the main tabs.
            redirectScreen()
        }
    }

    override fun onDestroy() {
        // Cancelling the timer stops onFinish from starting activities after the splash is
        // destroyed.
        splashTimer?.cancel()
        super.onDestroy()
    }

    fun redirectScreen() {
        // Replacing intent and finishing the splash means Back does not return to it.
        intent = Intent(this, MainTabsActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun isExpired(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        // Blocks the calling thread until the data source answers.
        return runBlocking { homeDataSource.isUserExpired() }
    }

    fun isLoggedIn(): Boolean {
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        // Logged in means a non-empty stored token.
        return runBlocking {
            loginDataSource.getToken()
        }!!.isNotEmpty()

    }

    // Onboarding records its end through HomeDataSource.setIsFirstUse(false).
    fun isFirstUse(): Boolean {
        val homeDataSource: HomeDataSource by KoinJavaComponent.getKoin().inject()
        return runBlocking { homeDataSource.isFirstUse() }
    }
}
