package com.elnevik.qalam.app.keyBoardApp.ui

import com.elnevik.qalam.AppStart
import com.elnevik.qalam.StandInServerTest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elnevik.qalam.FlorisImeService
import com.elnevik.qalam.R
import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginRequest
import com.elnevik.qalam.app.keyBoardApp.data.register.RegisterDataSource
import com.elnevik.qalam.app.keyBoardApp.data.register.SignUpRequest
import com.elnevik.qalam.app.keyBoardApp.ui.document.AccountExpiredDialog
import com.elnevik.qalam.app.keyBoardApp.ui.document.EditorActivity
import com.elnevik.qalam.app.keyBoardApp.ui.document.FreeTrialDialog
import com.elnevik.qalam.app.keyBoardApp.ui.document.FreeVersionDialog
import com.elnevik.qalam.app.keyBoardApp.ui.document.SignUpDialog
import com.elnevik.qalam.app.keyBoardApp.ui.home.HomeFragment
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.onBoading.OnBoardingActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.ProfileFragment
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.QalamStyleSettingsFragment
import com.elnevik.qalam.app.keyBoardApp.ui.register.ChangePasswordActivity
import com.elnevik.qalam.ime.theme.ThemeMode
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.elnevik.qalam.utils.Notification.MyFirebaseMessagingService
import com.example.viewpager2.StepperFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Issues 8 and 9: the app's start, its tabs, the keyboard screens, push, and the home screen's status and documents. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : StandInServerTest() {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Resolved from Koin on each use; tests set and read the first-use, expiry and feature flags
     * through it.
     */
    private val home: HomeDataSource get() = getKoin().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [cond] holds (OkHttp answers on its own threads), moving the clock [tickMs] a turn. */
    private fun waitUntil(what: String, tickMs: Long = 0, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // With a tick, idleMainLooper moves the clock forward and runs the tasks that come due
            // in that span. This is why the splash waits pass 500, so delayed posts fire. With 0,
            // only tasks already due run.
            if (tickMs > 0) ShadowLooper.idleMainLooper(tickMs, java.util.concurrent.TimeUnit.MILLISECONDS) else idle()
            if (cond()) return
            // A 30-second wall-clock cap; on timeout the test fails and names what it was waiting
            // for.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // The short sleep gives OkHttp's threads time to deliver answers that the next idle
            // then runs.
            Thread.sleep(10)
        }
    }

    /** The next started activity of this class (earlier starts are skipped). */
    private fun awaitStarted(cls: Class<*>, tickMs: Long = 0): Intent {
        var found: Intent? = null
        waitUntil("start of ${cls.simpleName}", tickMs) {
            // Drains started intents until one names cls. Intents of other classes are consumed
            // here, so a later await cannot see them.
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == cls.name }?.also { found = it } != null
        }
        // found is set in the same step that makes the condition true, so it is non-null once the
        // wait returns.
        return found!!
    }

    /** A user's tap, past setSafeOnClickListener's one-second guard. */
    private fun click(v: View) {
        // 1100 ms is more than the one-second guard, so back-to-back clicks in one test still
        // register.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        v.performClick()
        idle()
    }

    /** Logs in the way the app's login does: members/sessions, then the account and token stored by LoginDataSource. */
    private fun logIn(email: String, subscription: String?, days: Int = 30) {
        // The password here must match the one in the login request below.
        server.addUser(email, "Secret#123", "Sara", "Ali")
        // A null subscription leaves the user with none; otherwise the subscription runs for days,
        // 30 unless given.
        subscription?.let { server.setSubscription(email, it, days) }
        val login: LoginDataSource = getKoin().get()
        // The cast makes a failed login stop the test at once; addAccount then stores the account
        // and token the app reads.
        runBlocking { login.addAccount((login.eMailLogin(LoginRequest(email, "Secret#123")) as RepoSuccessResponse).body) }
    }

    /**
     * With no link the intent has null data, which is a plain launch.
     */
    private fun splash(link: String? = null) = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(app, SplashActivity::class.java).setData(link?.let { Uri.parse(it) })
    ).setup().get()

    private fun tabs() = Robolectric.buildActivity(MainTabsActivity::class.java).setup().get()

    /**
     * The fragment in flFragment is the visible tab.
     */
    private fun MainTabsActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.flFragment)

    /** The last shown dialog of this kind (home's loading dialog may come and go above it). */
    private inline fun <reified T : Dialog> shown(): T? = ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull()

    /**
     * Non-null lookups, so a missing id fails at the line that asked for it.
     */
    private fun <T : View> View.at(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.at(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Dialog.at(id: Int): T = findViewById<T>(id)!!

    // ---- start, onboarding, tabs, keyboard set-up, notifications ----

    @Test
    fun splashChecksTheVersionThenRoutesByFirstUseAndLinks() {
        // With the server asking for a forced update, splash shows a dialog that cannot be
        // cancelled. Its positive button starts an intent whose id query parameter is the package
        // name.
        server.setAppVersion(999, true)
        splash()
        waitUntil("force-update dialog") { shown<AlertDialog>() != null }
        val update = shown<AlertDialog>()!!
        assertFalse(shadowOf(update).isCancelable)
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("com.elnevik.qalam", shadowOf(app).nextStartedActivity.data!!.getQueryParameter("id"))
        // Reset so that the later splashes go past the version check.
        server.setAppVersion(1, false)

        // Routing traced: first use goes to onboarding; with first use cleared, to the tabs; a
        // login link goes to LoginActivity; an expired user with a payment link goes to
        // PaymentActivity; a logged-in user with a document link goes to the tabs with DEEP set to
        // "true".
        splash()
        awaitStarted(OnBoardingActivity::class.java, tickMs = 500)
        runBlocking { home.setIsFirstUse(false) }
        splash()
        awaitStarted(MainTabsActivity::class.java, tickMs = 500)
        splash("https://app.example/login")
        awaitStarted(LoginActivity::class.java, tickMs = 500)
        runBlocking { home.setUserExpired(true) }
        splash("https://app.example/payment")
        awaitStarted(PaymentActivity::class.java, tickMs = 500)
        logIn("splash@qalam.test", "PAID")
        splash("https://app.example/documentpage")
        assertEquals("true", awaitStarted(MainTabsActivity::class.java, tickMs = 500).getStringExtra("DEEP"))
    }

    @Test
    fun signUpLinkLogsInWithTheTemporaryPasswordAndAsksForANewOne() {
        runBlocking {
            home.setIsFirstUse(false)
            // The sign-up makes the server send a mail, and saving the temporary email marks a
            // password change as still pending.
            getKoin().get<RegisterDataSource>().signUp(SignUpRequest("new@qalam.test", "Nour", "Said"))
            getKoin().get<LoginDataSource>().saveTempEmail("new@qalam.test")
        }
        // the mail's own link, as the system resolves it through the manifest
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(Regex("https://\\S+").find(server.outbox().last().body)!!.value))
        // The manifest must route this link to SplashActivity, so the test below reaches the
        // screen a real tap would.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        splash(link.dataString)
        val change = awaitStarted(ChangePasswordActivity::class.java, tickMs = 500)
        // The password screen receives the server's userId for the new user as its UserID extra.
        assertEquals(server.users().single { it["email"] == "new@qalam.test" }["userId"], change.getStringExtra("UserID"))
        // a document's link, opened before the new password is set, takes the same way
        splash("https://app.example/documentpage")
        awaitStarted(ChangePasswordActivity::class.java, tickMs = 500)
    }

    @Test
    fun onboardingPagesThroughAndIsNotShownAgain() {
        val a = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val host = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val stepper = host.childFragmentManager.fragments.single() as StepperFragment
        val next = stepper.requireView().at<Button>(R.id.next)
        val pager = stepper.requireView().at<ViewPager2>(R.id.viewPager)
        // Five pages, 0 to 4, each checked for its art. Next is tapped only on the first four, so
        // the loop ends on the last page.
        for (page in 0..4) {
            val shown = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            assertTrue("page $page shows its art", AppStart.texts(shown).contains("[image]"))
            if (page < 4) click(next)
        }
        assertEquals(4, pager.currentItem)
        // On the last page the button's label changes to the start label.
        assertEquals(app.getString(R.string.start_qalam), next.text.toString())
        // The final tap starts the tabs, finishes onboarding and clears first use. A later splash
        // therefore goes straight to the tabs.
        click(next)
        awaitStarted(MainTabsActivity::class.java)
        assertTrue(a.isFinishing)
        assertFalse(runBlocking { home.isFirstUse() })
        splash()
        awaitStarted(MainTabsActivity::class.java, tickMs = 500)
    }

    @Test
    fun mainTabsSwitchScreensAndHideTheBarForGuests() {
        // A guest with no stored account sees no bottom bar.
        assertEquals(View.GONE, tabs().binding.bottomNavigationView.visibility)
        logIn("tabs@qalam.test", "PAID")
        val a = tabs()
        val bar = a.binding.bottomNavigationView
        assertEquals(View.VISIBLE, bar.visibility)
        assertTrue(a.shown() is HomeFragment)
        // Each bar item must swap the matching fragment into flFragment.
        for ((item, screen) in listOf(
            R.id.navigation_keyboard_setting to KeyboardSettingFragment::class.java,
            R.id.navigation_account to ProfileFragment::class.java,
            R.id.navigation_settings to QalamStyleSettingsFragment::class.java,
        )) {
            bar.selectedItemId = item
            idle()
            assertTrue(screen.isInstance(a.shown()))
        }
        // Back from another tab returns to home and selects the home item again.
        @Suppress("DEPRECATION") a.onBackPressed()
        idle()
        assertTrue(a.shown() is HomeFragment)
        assertEquals(R.id.navigation_home, bar.selectedItemId)
    }

    @Test
    fun keyboardChooserLeadsToSettingsThenRoutesOnceSelected() {
        val controller = Robolectric.buildActivity(KeyboardChooserActivity::class.java).setup()
        val button = controller.get().at<Button>(R.id.btnKeyboardPicker)
        assertEquals(app.getString(R.string.str_add_your_keyboard), button.text.toString())
        button.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).nextStartedActivity.action)

        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Listing the app's IME as enabled changes the button to the switch label once the screen
        // resumes and checks again.
        shadowOf(imm).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(app.packageName, FlorisImeService::class.java.name, "Qalam", null))
        )
        controller.pause().resume()
        assertEquals(app.getString(R.string.str_switch_keyboard_btn_label), button.text.toString())

        // Making the app's IME the default and broadcasting the change sends the chooser on to the
        // tabs, and the chooser finishes.
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            "${app.packageName}/${FlorisImeService::class.java.name}"
        )
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        awaitStarted(MainTabsActivity::class.java)
        assertTrue(controller.get().isFinishing)

        val banner = tabs().shown() as HomeFragment
        // Called directly; with the app's keyboard as default, the status text shows and the
        // activate prompt is hidden.
        banner.checkKeyboardEnablingStatus()
        assertEquals(View.VISIBLE, banner.requireView().at<View>(R.id.statusText).visibility)
        assertEquals(View.GONE, banner.requireView().at<View>(R.id.activateKeyboard).visibility)
    }

    @Test
    fun keyboardSettingsTabWritesWhatTheKeyboardReads() {
        // The same preference model the keyboard reads, so the asserts check what the keyboard
        // will see.
        val prefs: AppPrefs by florisPreferenceModel()
        val a = tabs()
        a.binding.bottomNavigationView.selectedItemId = R.id.navigation_keyboard_setting
        idle()
        val v = a.shown()!!.requireView()
        val vibration = v.at<CompoundButton>(R.id.vibratingSwitch)
        // The starting value is read from the preference, so the check holds whichever way
        // vibration begins.
        val vibrating = prefs.inputFeedback.hapticFeatKeyPress.get()
        assertEquals(vibrating, vibration.isChecked)
        vibration.performClick()
        v.at<CompoundButton>(R.id.switchSound).performClick()
        v.at<CompoundButton>(R.id.numbersRowSwitch).performClick()
        v.at<CompoundButton>(R.id.radioDark).performClick()
        // One click each: vibration flips, sound and the number row must end up on, and the dark
        // radio maps to ALWAYS_NIGHT.
        assertEquals(!vibrating, prefs.inputFeedback.hapticFeatKeyPress.get())
        assertTrue(prefs.inputFeedback.audioFeatKeyPress.get())
        assertTrue(prefs.keyboard.numberRow.get())
        assertEquals(ThemeMode.ALWAYS_NIGHT, prefs.theme.mode.get())

        a.binding.bottomNavigationView.selectedItemId = R.id.navigation_home
        // Leaving the tab and coming back rebuilds the screen from preferences, so the dark radio
        // must come back checked.
        a.binding.bottomNavigationView.selectedItemId = R.id.navigation_keyboard_setting
        idle()
        assertTrue(a.shown()!!.requireView().at<CompoundButton>(R.id.radioDark).isChecked)
    }

    @Test
    fun pushMessageShowsANotificationThatOpensSplash() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).get()
        // The gcm.n keys make up the message's notification part, with its title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "قلم")
            putString("gcm.n.body", "مرحبا")
        }))
        val nm = app.getSystemService(NotificationManager::class.java)!!
        // Exactly one notification is posted, on a channel that exists, and tapping it opens
        // SplashActivity.
        val n = shadowOf(nm).allNotifications.single()
        assertNotNull(nm.getNotificationChannel(n.channelId))
        assertEquals("مرحبا", shadowOf(n).contentText.toString())
        assertEquals(SplashActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component?.className)
    }

    // ---- home screen ----

    private fun HomeFragment.view(id: Int): View = requireView().at(id)

    @Test
    fun homeStatusDrivesBannerDialogsAndFeatureFlags() {
        // A 5-day trial with 7 OCR pages; the banner, the remaining days and the OCR sheet must
        // all show these numbers.
        logIn("trial@qalam.test", "TRIAL", 5)
        server.setOcrBalance("trial@qalam.test", 7)
        var h = tabs().shown() as HomeFragment
        waitUntil("trial banner") { h.view(R.id.includeLayout).visibility == View.VISIBLE }
        assertFalse(AppStart.texts(h.requireView()).contains(app.getString(R.string.should_login)))
        assertTrue((h.view(R.id.subRemainingDaysInclude) as TextView).text.contains("5"))
        // A trial is neither expired nor teasing, and it turns on both diacritics and the tawtheeq
        // feature.
        runBlocking { assertFalse(home.isUserExpired() || home.isTeasing()); assertTrue(home.isTashKeel() && home.isTawtheeq()) }
        click(h.view(R.id.ocrLayout))
        val sheet = shown<BottomSheetDialog>()!!
        assertEquals(app.getString(R.string.remainig_pages_count, 7), sheet.at<TextView>(R.id.remainingPageCount).text.toString())
        sheet.dismiss()

        // With no subscription, the first tabs launch shows the free-trial dialog and marks the
        // user expired and teasing. The next launch shows the free-version dialog.
        logIn("free@qalam.test", null)
        h = tabs().shown() as HomeFragment
        waitUntil("free-trial dialog") { shown<FreeTrialDialog>() != null }
        assertTrue(runBlocking { home.isUserExpired() && home.isTeasing() })
        tabs()
        waitUntil("free-version dialog") { shown<FreeVersionDialog>() != null }

        // A paid plan with 0 days left gives the account-expired dialog, and its subscribe button
        // opens payment.
        logIn("ended@qalam.test", "PAID", 0)
        tabs()
        waitUntil("account-expired dialog") { shown<AccountExpiredDialog>() != null }
        shown<AccountExpiredDialog>()!!.at<View>(R.id.btnSubscribe).performClick()
        awaitStarted(PaymentActivity::class.java)
    }

    @Test
    fun guestSeesTheSignUpDialogAndLoginEntry() {
        // A guest gets the sign-up dialog and a visible login button; the dialog's button opens
        // LoginActivity.
        val h = tabs().shown() as HomeFragment
        waitUntil("sign-up dialog") { shown<SignUpDialog>() != null }
        assertEquals(View.VISIBLE, h.view(R.id.homeLoginBtn).visibility)
        shown<SignUpDialog>()!!.at<View>(R.id.btnSubscribe).performClick()
        awaitStarted(LoginActivity::class.java)
    }

    @Test
    fun documentsAreListedCreatedAndDeleted() {
        logIn("docs@qalam.test", "PAID")
        val a = tabs()
        val h = a.shown() as HomeFragment
        val grid = h.view(R.id.documentGridView) as RecyclerView
        // With no documents, the grid holds only the new-document tile.
        waitUntil("the new-document tile") { grid.adapter?.itemCount == 1 }

        // Tapping the tile creates a document on the server and opens the editor with that
        // document's id.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val editor = awaitStarted(EditorActivity::class.java)
        val doc = server.documents("docs@qalam.test").single()
        assertEquals(doc["id"], editor.getStringExtra("ID"))

        // Feeding RESULT_OK back to the tabs makes home list the new document after the tile.
        shadowOf(a).receiveResult(editor, Activity.RESULT_OK, null)
        waitUntil("the listed document") { grid.adapter?.itemCount == 2 && grid.findViewHolderForAdapterPosition(1) != null }
        val row = grid.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(doc["name"], row.at<TextView>(R.id.documentItemTitle).text.toString())

        // The DEEP "true" extra opens the editor on the existing document.
        Robolectric.buildActivity(MainTabsActivity::class.java, Intent(app, MainTabsActivity::class.java).putExtra("DEEP", "true")).setup()
        assertEquals(doc["id"], awaitStarted(EditorActivity::class.java).getStringExtra("ID"))

        // The more button opens a sheet titled with the document's name; its button deletes the
        // document, and the list returns to the tile alone.
        row.at<View>(R.id.documentItemMore).performClick()
        idle()
        val sheet = shown<BottomSheetDialog>()!!
        assertEquals(doc["name"], sheet.at<TextView>(R.id.deleteDocTitle).text.toString())
        sheet.at<View>(R.id.button).performClick()
        waitUntil("the list without it") { grid.adapter?.itemCount == 1 && server.documents("docs@qalam.test").isEmpty() }
    }
}
