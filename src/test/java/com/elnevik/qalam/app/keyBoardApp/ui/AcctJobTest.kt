package com.elnevik.qalam.app.keyBoardApp.ui

import com.elnevik.qalam.StandInServerTest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.elnevik.qalam.app.keyBoardApp.ui.login.EmailLoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import socialsignin.SocialSignIn
import java.time.Duration

/** The account and payment job tests' shared ground: one stand-in server per class, the app against it. */
@RunWith(RobolectricTestRunner::class)
abstract class AcctJobTest : StandInServerTest() {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val data: SharedPreferences get() = app.getSharedPreferences("DATA", Context.MODE_PRIVATE)
    fun str(id: Int): String = app.getString(id)

    @After
    fun resetStandIns() {
        SocialSignIn.googleToken = null
        SocialSignIn.facebookToken = null
        BillingClient.TestStore.reset()
    }

    /** The root of an activity's layout, for the binding classes' bind(). */
    fun content(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /** Runs the main looper until [cond] holds (OkHttp answers on its own threads); [tickMs] moves the clock on each turn. */
    fun waitUntil(what: String, tickMs: Long = 20, timeoutMs: Long = 30_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            if (tickMs > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(tickMs))
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** A user's click: past the one-second guard of setSafeOnClickListener. */
    fun click(v: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next started activity of this class (earlier starts are skipped). */
    fun awaitStarted(cls: Class<*>, tickMs: Long = 20): Intent {
        var found: Intent? = null
        waitUntil("start of ${cls.simpleName}", tickMs) {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == cls.name }?.also { found = it } != null
        }
        return found!!
    }

    fun awaitToast(text: String) = waitUntil("toast '$text'") { ShadowToast.showedToast(text) }

    /** The latest shown AlertDialog (the loading dialog is a Dialog too). */
    fun alert(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()

    /** Logs in through the email screen, as a user does. */
    fun logIn(email: String, password: String) {
        val a = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        a.binding.loginEmailET.setText(email)
        a.binding.loginPasswordET.setText(password)
        click(a.binding.loginByEmailBtn)
        awaitStarted(MainTabsActivity::class.java)
    }
}
