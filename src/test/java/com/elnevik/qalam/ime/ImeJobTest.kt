/*
 * Runs the keyboard service, FlorisImeService, in Robolectric over a plain EditText and drives its
 * Compose input view through semantics nodes: clicking by text or index, scrolling pagers and
 * filling fields. Each test either logs in against the server or stays logged out, then starts the
 * keyboard. The tests cover spell-check cards (select, correct, add to dictionary, ignore), the
 * login and subscribe cards, the smart bar's text actions, login from the input method's settings
 * activity, and token refresh. Calls answer on other threads, so waitUntil alternates advancing
 * the main looper with real sleeps until a condition holds.
 */
package com.elnevik.qalam.ime

import com.elnevik.qalam.StandInServerTest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.elnevik.qalam.FlorisImeService
import com.elnevik.qalam.R
import com.elnevik.qalam.app.FlorisAppActivity
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.utils.unAccent
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.KeyboardChooserActivity
import com.elnevik.qalam.app.keyBoardApp.ui.SplashActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.ime.cards.BILLING_SERVICE_URL
import com.elnevik.qalam.ime.cards.CardsManager
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** The keyboard's jobs: the service started over an editor, its input view shown, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ImeJobTest : StandInServerTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * This is the same preference model the app uses, so tokens and flags set here are the ones
     * the keyboard reads.
     */
    private val prefs by florisPreferenceModel()
    /**
     * Reassigned by each startKeyboard call, so they always refer to the most recently started
     * keyboard.
     */
    private lateinit var ims: FlorisImeService
    private lateinit var editor: EditText
    private lateinit var inputView: View

    /**
     * Advances the main looper's clock by ms, running posted work and Compose frames due within
     * that span.
     */
    private fun frames(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Checks cond first; each later round gives the app 50 ms of looper time and 10 ms of real
     * time for network threads. It fails after 30 seconds of wall time.
     */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            frames(); Thread.sleep(10)
        }
    }

    /** A user of the server with its tokens stored as the app stores them; paid or expired. */
    private fun logIn(email: String, paid: Boolean): String {
        server.addUser(email, "secret1", "Ali", "Hassan")
        if (paid) server.setSubscription(email, "PAID", 30)
        // Logs in with a direct request to members/sessions instead of through the app, then
        // stores the returned token and refreshToken where the keyboard reads them.
        val request = Request.Builder().url(server.baseUrl() + "members/sessions")
            .post("""{"username":"$email","password":"secret1"}""".toRequestBody("application/json".toMediaType())).build()
        val body = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        prefs.userAuth.token.set(body["token"].asString)
        prefs.userAuth.refreshToken.set(body["refreshToken"].asString)
        // An unpaid user is stored as expired, since the flag is the inverse of paid.
        runBlocking { getKoin().get<HomeDataSource>().setUserExpired(!paid) }
        return body["token"].asString
    }

    /** The keyboard started over an editor holding [text] with [selection] selected, its window shown. */
    private fun startKeyboard(text: String, selection: IntRange = text.length until text.length) {
        // The default selection is the empty range length until length: first is length and last
        // is length - 1, so setSelection(length, length) puts the cursor at the end. A range of
        // 0..2 becomes setSelection(0, 3).
        editor = EditText(app).apply { setText(text); setSelection(selection.first, selection.last + 1) }
        val info = EditorInfo()
        val ic = editor.onCreateInputConnection(info)
        // The input connection is created before the service so that doStartInput below can bind
        // to the editor's text.
        ims = Robolectric.buildService(FlorisImeService::class.java).create().get()
        // the system gives the input method its window token before it shows
        ReflectionHelpers.callInstanceMethod<Any>(ims.window, "setToken", ClassParameter(IBinder::class.java, Binder()))
        inputView = ims.onCreateInputView()
        ims.setInputView(inputView)
        // doStartInput is called by reflection with restarting set to false, as the framework
        // would call it. onStartInputView and showWindow follow in the same order as on a device.
        ReflectionHelpers.callInstanceMethod<Any>(
            ims, "doStartInput", ClassParameter(InputConnection::class.java, ic),
            ClassParameter(EditorInfo::class.java, info), ClassParameter(Boolean::class.javaPrimitiveType, false),
        )
        ims.onStartInputView(info, false)
        ims.showWindow(true)
        frames()
    }

    /**
     * Throws if the service has no active cards manager, so it is read only after startKeyboard.
     */
    private val cards: CardsManager get() = FlorisImeService.activeCardsManager()!!

    private fun nodes(root: View = inputView): List<SemanticsNode> {
        // The input view is either the Compose root itself or a ViewGroup whose first child is the
        // Compose root.
        val compose = if (root is ViewRootForTest) root else (root as ViewGroup).getChildAt(0) as ViewRootForTest
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Walks the unmerged tree, so the text inside a button is its own child node rather than
        // being merged into the button.
        return all(compose.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Collects every Text semantics value in the tree into one flat list, used to see which card
     * or button is on screen.
     */
    private fun texts(root: View = inputView) =
        nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the clickable node holding [text], or the [index]th clickable of the view. */
    private fun click(text: String? = null, index: Int = 0, root: View = inputView) {
        var node: SemanticsNode? = null
        waitUntil("a button '${text ?: index}'") {
            val clickables = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            // With a text given, a clickable matches when it or one of its direct children shows
            // exactly that text; deeper descendants are not searched.
            node = if (text == null) clickables.getOrNull(index) else clickables.firstOrNull { c ->
                (listOf(c) + c.children).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            }
            node != null
        }
        // Invokes the node's OnClick action directly, without touch dispatch, then lets a frame
        // run.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    private fun openCards() {
        click(index = 1) // the smart bar's spell-check button
        // The state can leave Loading for a result or for another state such as ShouldLogin, so
        // callers check which one it reached.
        waitUntil("the check") { cards.state.value !is CardsManager.CardsState.Loading }
        frames()
    }

    private fun str(id: Int) = app.getString(id)

    @Test
    fun spellCheckCardsSelectAndCorrect() {
        logIn("cards@example.com", paid = true)
        startKeyboard("ذهب الى المدرسه")
        openCards()
        // In this text the flagged words sit at offsets 4..7 and 8..15, which are the selections
        // checked below.
        val found = (cards.state.value as CardsManager.CardsState.Success).flaggedTokens
        assertEquals(listOf("الى", "المدرسه"), found.map { it.original_word })
        waitUntil("the spelling card") { texts().contains(str(R.string.spell_error_text)) }
        // the first card selects its word; a swipe to the second selects the second word
        waitUntil("the first word selected") { editor.selectionStart to editor.selectionEnd == 4 to 7 }
        // The pager is found by its ScrollToIndex action; scrolling to page 1 shows the second
        // card, which selects its word.
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        waitUntil("the second word selected") { editor.selectionStart == 8 }
        assertEquals(15, editor.selectionEnd)
        // Tapping the suggestion replaces the selected word, and the flag list then shrinks from 2
        // to 1.
        click("المدرسة")
        assertEquals("ذهب الى المدرسة", editor.text.toString())
        waitUntil("the corrected card gone") { cards.flag.value?.size == 1 }
    }

    /** Taps the shown card's add-to-dictionary icon, or its ignore icon: the last two buttons of the panel. */
    private fun tapCardIcon(ignore: Boolean) =
        click(index = nodes().count { it.config.getOrNull(SemanticsActions.OnClick) != null } - if (ignore) 1 else 2)

    @Test
    fun addWordToDictionaryOrIgnoreIt() {
        val email = "dictionary@example.com"
        val token = logIn(email, paid = true)
        startKeyboard("ذهب الى المدرسه وكتبو رساله")
        openCards()
        // Four words are flagged, and the waits below expect the cards in text order, so each icon
        // tap acts on the next word's card.
        assertEquals(4, cards.flag.value!!.size)
        waitUntil("the first card") { texts().contains("الى") }
        // Adds the first word, after which the server's dictionary must hold exactly that one
        // word.
        tapCardIcon(ignore = false)
        waitUntil("the added card gone from the pages") { !texts().contains("الى") && texts().contains("المدرسه") }
        assertEquals(listOf("الى"), server.dictionaryWords(email))
        // 5010: the word is already there (added elsewhere meanwhile), and its card goes too
        val add = Request.Builder().url(server.baseUrl() + "dictionaries/words").header("Authorization", "Bearer $token")
            .post("""{"words":["المدرسه"]}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(add).execute().close()
        tapCardIcon(ignore = false)
        waitUntil("the 5010 card gone from the pages") { !texts().contains("المدرسه") && texts().contains("وكتبو") }
        // ignore dismisses the word on screen, and the last card's suggestion replaces its word
        tapCardIcon(ignore = true)
        waitUntil("the ignored card gone from the pages") { !texts().contains("وكتبو") && texts().contains("رساله") }
        // Ignoring records a dismissal on the server, not a dictionary word.
        assertEquals(setOf("وكتبو"), server.dismissals(email))
        // Once three cards are gone, the last card selects its word at offset 22, counting the
        // four words before it and their spaces.
        waitUntil("the last word selected") { editor.selectionStart == 22 }
        click("رسالة")
        assertEquals("ذهب الى المدرسه وكتبو رسالة", editor.text.toString())
        waitUntil("the last card gone") { cards.flag.value!!.isEmpty() }
    }

    @Test
    fun loginAndSubscribeCardsOpenTheAppScreens() {
        startKeyboard("ذهب الى المدرسه")
        openCards()
        // There is no login in this test, so the check ends in ShouldLogin instead of showing
        // cards.
        assertEquals(CardsManager.CardsState.ShouldLogin, cards.state.value)
        click(str(R.string.login_btn_text))
        assertEquals(MainTabsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The login card records in the preferences that authentication was requested from the
        // keyboard.
        assertTrue(prefs.internal.showAuthenticationScreenFromKeyboard.get())
        click(index = 0) // the header's keyboard button: back to the smart bar

        // logged in but expired: the free check's findings end with the subscribe card
        logIn("expired@example.com", paid = false)
        // startKeyboard builds a new service, so the expired login is read from the start.
        startKeyboard("ذهب الى المدرسه")
        openCards()
        assertEquals("Subscribe", cards.flag.value!!.last().type)
        waitUntil("the cards") { nodes().any { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } }
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        waitUntil("the subscribe card") { texts().contains(str(R.string.subscribe_btn_text)) }
        click(str(R.string.subscribe_btn_text))
        val open = shadowOf(app).nextStartedActivity
        // The subscribe card opens BILLING_SERVICE_URL with ACTION_VIEW instead of starting an app
        // screen directly.
        assertEquals(Intent.ACTION_VIEW to BILLING_SERVICE_URL, open.action to open.dataString)
        // the link opens the app, whose start screen routes "payment" links to the payment screen
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(open, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name)
    }

    @Test
    fun smartBarActionsOnTheSelectedText() {
        // not subscribed: the actions stay closed
        startKeyboard("ذهب")
        // While logged out, the first smart-bar button only shows the subscribe toast and opens no
        // action list.
        click(index = 0)
        assertEquals(str(R.string.subscribe_to_enable_message), ShadowToast.getTextOfLatestToast())
        assertFalse(texts().contains(str(R.string.tashkeel_text)))

        logIn("actions@example.com", paid = true)
        // With this preference off, the Quran check action must be absent from the list.
        prefs.qalamSmartbar.showTawtheeqAction.set(false)
        // 0..2 selects the first three characters, which make up the first word.
        startKeyboard("ذهب الى بسم الله الرحمن الرحيم", 0..2)
        click(index = 0)
        waitUntil("the actions") { texts().containsAll(listOf(str(R.string.tashkeel_text), str(R.string.remove_tashkeel_text))) }
        assertFalse(texts().contains(str(R.string.quraan_check_label)))
        click(str(R.string.tashkeel_text))
        waitUntil("tashkeel") { editor.text.startsWith("ذَهَبَ ") }
        // After tashkeel the first word is six characters, each of its three letters followed by a
        // mark, so 0..6 selects it for removal.
        editor.setSelection(0, 6)
        click(str(R.string.remove_tashkeel_text))
        assertTrue(editor.text.startsWith("ذهب الى"))

        prefs.qalamSmartbar.showTawtheeqAction.set(true)
        // 8..29 selects offsets 8 through 30, which covers the last four words.
        startKeyboard("ذهب الى بسم الله الرحمن الرحيم", 8..29)
        click(index = 0)
        click(str(R.string.quraan_check_label))
        val plain = editor.text.toString()
        waitUntil("the verse") { editor.text.toString() != plain }
        // The check must only add marks: once the new text is stripped with unAccent, it must
        // equal the old text.
        assertEquals(plain, editor.text.toString().unAccent())
    }

    /** Android's keyboard settings start the input method's settings activity, as method.xml names it; a login there. */
    private fun logInThroughTheSettingsActivity(settings: InputMethodInfo): Intent {
        // Starts the settings activity the way Android's keyboard settings would, using
        // ACTION_MAIN and the class named in the input method's metadata.
        val intent = Intent(Intent.ACTION_MAIN).setClassName(settings.packageName, settings.settingsActivity)
        val activity = Robolectric.buildActivity(Class.forName(settings.settingsActivity).asSubclass(Activity::class.java), intent).setup().get()
        // The Compose content is the first child of android.R.id.content.
        val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        var fields = emptyList<SemanticsNode>()
        waitUntil("the login form") {
            // Text fields are found by their SetText action; the first two are taken as email and
            // password, in that order.
            fields = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            fields.size >= 2
        }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("host@example.com"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret1"))
        frames()
        assertTrue("the password is masked", SemanticsProperties.Password in fields[1].config)
        while (shadowOf(app).nextStartedActivity != null) Unit // screens started before this login
        // The form's confirm button is labelled with the platform's OK string.
        click(str(android.R.string.ok), root = root)
        var started: Intent? = null
        // The first activity started after the drain is the screen the login led to.
        waitUntil("the next screen") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    @Test
    fun logInFromTheKeyboardSettingsHost() {
        server.addUser("host@example.com", "secret1", "Ali", "Hassan")
        // single() fails unless the manifest declares exactly one input method service.
        val service = app.packageManager.queryIntentServices(Intent(InputMethod.SERVICE_INTERFACE), PackageManager.GET_META_DATA).single()
        val ime = InputMethodInfo(app, service)
        assertEquals(FlorisAppActivity::class.java.name, ime.settingsActivity)
        // the keyboard not yet chosen: the set-up screen
        assertEquals(KeyboardChooserActivity::class.java.name, logInThroughTheSettingsActivity(ime).component!!.className)
        // the keyboard reads the token this login stored
        val token = runBlocking { getKoin().get<LoginDataSource>().getToken() }
        // The token LoginDataSource returns must be the one the settings login stored in
        // preferences, and it must not be empty.
        assertEquals(prefs.userAuth.token.get(), token)
        assertTrue(token.isNotEmpty())
        // once the set-up screen sees the keyboard chosen, the next login goes on to the settings
        shadowOf(app.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(ime))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.id)
        Robolectric.buildActivity(KeyboardChooserActivity::class.java).setup()
        assertEquals(MainTabsActivity::class.java.name, logInThroughTheSettingsActivity(ime).component!!.className)
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRetried() {
        val old = logIn("refresh@example.com", paid = true)
        // Moves the server clock forward two hours, 2 * 3,600,000 ms, so the server treats the
        // stored token as expired.
        server.advanceTime(2 * 3_600_000L) // the stored token has expired
        startKeyboard("ذهب الى المدرسه")
        openCards()
        // A successful check together with a changed stored token means the expired token was
        // replaced during the call.
        assertTrue(cards.state.value is CardsManager.CardsState.Success)
        val now = runBlocking { getKoin().get<LoginDataSource>().getToken() }
        assertNotEquals(old, now)
        assertEquals(prefs.userAuth.token.get(), now)
    }
}
