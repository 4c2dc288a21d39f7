/*
 * Checks every style-settings screen against the test server, reaching each one as the app does,
 * from a fresh signed-in user's settings tab. A row is found by its item id in the adapter's
 * current list, then laid out and tapped. The test waits until two things agree: the server's
 * test/config value for that category or feature, and the local preference. Sub-screens are opened
 * from a parent list, so nested screens are reached by chaining open calls.
 */
package com.elnevik.qalam.app.keyBoardApp.ui

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.qalam.R
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.StyleSettingsAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.phrasing.PhrasingSettingsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.punctuationMarks.PunctuationMarksActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings.QalamStyleSettingsFragment
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.EnglishSpellCheckerSettingsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.SpellCheckerSettingsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.dictation.DictationSettingsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.TashkeelSettingsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.density.DensitySettingsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.tanweenLocation.TanweenLocationSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Each style-settings screen, reached as the app does from the settings tab, shows what
 * home stored from test/config; a switch or a radio is sent to test/sync and then kept locally.
 */
class StyleSettingsJobsTest : SignedInJobTest() {
    /**
     * Replaced on each settingsTab call.
     */
    private var email = ""

    /** The settings tab's list, for a new signed-in user. */
    private fun settingsTab(subscribed: Boolean = true): RecyclerView {
        // nanoTime makes the address differ on every call, so each test signs up a user who has
        // not been created before.
        email = "s${System.nanoTime()}@x.com"
        val tabs = signedIn(email, subscribed)
        // Selecting the item sets off the bottom navigation as a tap would; the fragment swap is
        // then awaited rather than assumed.
        tabs.binding.bottomNavigationView.selectedItemId = R.id.navigation_settings
        waitUntil("settings tab") { tabs.supportFragmentManager.findFragmentById(R.id.flFragment) is QalamStyleSettingsFragment }
        return tabs.requireViewById(R.id.recyclerViewStyleSettings)
    }

    /**
     * An unknown id gives index -1, and row then fails on the null view holder, so a misspelt id
     * fails at this point.
     */
    private fun rowOf(list: RecyclerView, id: String): View =
        row(list, (list.adapter as StyleSettingsAdapter).currentList.indexOfFirst { it.id == id })

    /**
     * Switch rows and radio rows share this view id; as a CompoundButton, isChecked and isEnabled
     * work for both.
     */
    private fun button(list: RecyclerView, id: String): CompoundButton = rowOf(list, id).requireViewById(R.id.appCompatImageViewExpandSettings)

    /** Taps the expand row id and returns the list of the screen it opens. */
    private fun open(list: RecyclerView, id: String, screen: Class<out Activity>, listId: Int): RecyclerView {
        // Tapping the row, not its button, opens the sub-screen; the activity is then built from
        // the intent that awaitStarted returns.
        rowOf(list, id).performClick()
        return Robolectric.buildActivity(screen, awaitStarted(screen)).setup().get().requireViewById(listId)
    }

    private fun tap(list: RecyclerView, id: String) = click(button(list, id))

    /** The value the server keeps for the category, or for one of its features. */
    private fun serverValue(category: String, feature: String? = null): String {
        // Reads the server's config on every call; single throws if the category or feature id is
        // absent or appears twice.
        val c = serverGet("test/config")["categories"].asJsonArray.map { it.asJsonObject }.single { it["id"].asString == category }
        // The server keeps every value as a string, booleans included, e.g. "false".
        return if (feature == null) c["value"].asString
        else c["features"].asJsonArray.map { it.asJsonObject }.single { it["id"].asString == feature }["value"].asString
    }

    /**
     * Both sides must match at once. For grammar that means the server reports "false" and
     * PREF_GRAMMAR holds Boolean false. A string "false" would not equal a stored Boolean.
     */
    private fun awaitSynced(category: String, feature: String?, value: String, prefKey: String, local: Any?) =
        waitUntil("$category/$feature = $value") { serverValue(category, feature) == value && data.all[prefKey] == local }

    @Test
    fun mainPageGrammarAndTheTawtheeqGate() {
        // The user is not subscribed, so turning tawtheeq off is allowed and turning it back on
        // reaches the subscription gate.
        val list = settingsTab(subscribed = false)
        assertTrue(button(list, "grammar").isChecked)
        tap(list, "grammar")
        awaitSynced("grammar", null, "false", "PREF_GRAMMAR", false)

        assertTrue(button(list, "tawtheeq").isChecked)
        tap(list, "tawtheeq")
        awaitSynced("tawtheeq", null, "false", "PREF_TAWTHEEQ", false)
        // Turning tawtheeq on needs a subscription: the subscription screen, and the switch goes back.
        tap(list, "tawtheeq")
        awaitStarted(PaymentActivity::class.java)
        waitUntil("switch back off") { !button(list, "tawtheeq").isChecked }
        // The server still holding "false" shows the gated tap sent nothing to test/sync.
        assertEquals("false", serverValue("tawtheeq"))
    }

    @Test
    fun spellChecker() {
        val list = open(settingsTab(), "spellChecker", SpellCheckerSettingsActivity::class.java, R.id.recyclerViewSpellCheckerSettings)
        assertEquals(str(R.string.spellChecker_settings_title), list.rootView.requireViewById<TextView>(R.id.appCompatToolbarTitle).text.toString())
        // The parent switch and the feature both start checked, taken from the config stored when
        // home synced.
        assertTrue(button(list, "spellChecker").isChecked && button(list, "missing_word").isChecked)
        tap(list, "missing_word")
        awaitSynced("spellChecker", "missing_word", "false", "PREF_MISSING_WORD", false)
    }

    @Test
    fun english() {
        val list = open(settingsTab(), "english", EnglishSpellCheckerSettingsActivity::class.java, R.id.recyclerViewSpellCheckerSettings)
        assertTrue(button(list, "EnglishGrammar").isChecked)
        tap(list, "EnglishGrammar")
        // The English feature is stored under its own id as the preference key, not under a PREF_
        // name.
        awaitSynced("english", "EnglishGrammar", "false", "EnglishGrammar", false)
    }

    @Test
    fun dictationIsOneOfTwo() {
        val spelling = open(settingsTab(), "spellChecker", SpellCheckerSettingsActivity::class.java, R.id.recyclerViewSpellCheckerSettings)
        val list = open(spelling, "dictation", DictationSettingsActivity::class.java, R.id.recyclerViewDictationSettings)
        // std and egpt behave as radios. The server stores the chosen id as the dictation value,
        // and picking one unchecks the other.
        assertTrue(button(list, "std").isChecked && !button(list, "egpt").isChecked)
        tap(list, "egpt")
        awaitSynced("spellChecker", "dictation", "egpt", "PREF_DICTATION", "egpt")
        assertFalse(button(list, "std").isChecked)
    }

    @Test
    fun tashkeelStrip() {
        val list = open(settingsTab(), "tashkeel", TashkeelSettingsActivity::class.java, R.id.recyclerViewTashkeelSettings)
        assertTrue(button(list, "tashkeel").isChecked && !button(list, "strip").isChecked)
        tap(list, "strip")
        awaitSynced("tashkeel", "strip", "true", "PREF_TASHKEEL_STRIP", true)
        // Turning strip on also enables the keyboard's un-tashkeel action in the app preferences,
        // which is written asynchronously and so is awaited.
        val appPrefs by florisPreferenceModel()
        waitUntil("the keyboard's un-tashkeel action") { appPrefs.qalamSmartbar.showUnTashkeelAction.get() }
    }

    @Test
    fun densityIsOneOfThree() {
        val tashkeel = open(settingsTab(), "tashkeel", TashkeelSettingsActivity::class.java, R.id.recyclerViewTashkeelSettings)
        val list = open(tashkeel, "density", DensitySettingsActivity::class.java, R.id.recyclerViewDensitySettings)
        // One of full, picked and ending is checked at a time; picking one clears the other two.
        assertTrue(button(list, "full").isChecked && !button(list, "picked").isChecked)
        tap(list, "picked")
        awaitSynced("tashkeel", "density", "picked", "PREF_DENSITY_LOCATION", "picked")
        assertFalse(button(list, "full").isChecked || button(list, "ending").isChecked)
    }

    @Test
    fun tanweenLocation() {
        val tashkeel = open(settingsTab(), "tashkeel", TashkeelSettingsActivity::class.java, R.id.recyclerViewTashkeelSettings)
        val list = open(tashkeel, "tanween_location", TanweenLocationSettingsActivity::class.java, R.id.recyclerViewTanweenLocSettings)
        assertTrue(button(list, "before").isChecked)
        tap(list, "upon")
        awaitSynced("tashkeel", "tanween_location", "upon", "PREF_TANWEEN_LOCATION", "upon")
        assertFalse(button(list, "before").isChecked)
    }

    @Test
    fun phrasing() {
        val list = open(settingsTab(), "phrasing", PhrasingSettingsActivity::class.java, R.id.recyclerViewPhrasingSettings)
        assertTrue(button(list, "dialect_phrasing").isChecked)
        tap(list, "dialect_phrasing")
        awaitSynced("phrasing", "dialect_phrasing", "false", "PREF_DIALECT_PHRASING", false)
    }

    @Test
    fun punctuationMarksSwitchEnablesItsRows() {
        val list = open(settingsTab(), "otherSuggestion", PunctuationMarksActivity::class.java, R.id.recyclerViewPunctuationMarksSettings)
        assertTrue(button(list, "otherSuggestion").isChecked && button(list, "foreign_punctuation").isEnabled)
        tap(list, "foreign_punctuation")
        awaitSynced("otherSuggestion", "foreign_punctuation", "false", "PREF_FOREIGN_PUNCTUATION", false)
        // extra spaces, off then on, holds through home's reload of test/config
        var screen = list
        // Each pass taps once, turning extra spaces off and then back on. The local value is then
        // removed and the main tabs reopened, so home must fetch it again. The default !on in
        // getBoolean makes a value that was not reloaded fail the check.
        for (on in listOf(false, true)) {
            tap(screen, "extra_spaces")
            awaitSynced("otherSuggestion", "extra_spaces", "$on", "PREF_EXTRA_SPACES", on)
            data.edit().remove("PREF_EXTRA_SPACES").commit()
            Robolectric.buildActivity(MainTabsActivity::class.java).setup()
            waitUntil("home's reload") { data.contains("PREF_EXTRA_SPACES") }
            assertEquals(on, data.getBoolean("PREF_EXTRA_SPACES", !on))
            // A fresh screen shows what was reloaded; it replaces screen so the next pass taps the
            // new list.
            screen = Robolectric.buildActivity(PunctuationMarksActivity::class.java).setup().get().requireViewById(R.id.recyclerViewPunctuationMarksSettings)
            assertEquals(on, button(screen, "extra_spaces").isChecked)
        }
        // Turning the parent switch off on the first screen disables its feature rows.
        tap(list, "otherSuggestion")
        awaitSynced("otherSuggestion", null, "false", "PREF_OTHER_SGUGGESTIONS", false)
        assertFalse(button(list, "foreign_punctuation").isEnabled)
    }
}
