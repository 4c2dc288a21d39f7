package com.elnevik.qalam.app.keyBoardApp.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.AddDicWordActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.AddNewTermsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.DictionaryActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.ProfileFragment
import com.elnevik.qalam.app.keyBoardApp.ui.profile.TermsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.profile.ViewTermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The personal dictionary and the terms, from the profile tab's rows. */
class DictionaryTermsJobsTest : SignedInJobTest() {

    /** Taps the profile row at position (1 terms, 2 dictionary). */
    private fun tapProfileRow(tabs: MainTabsActivity, position: Int) {
        // Selecting the account item is what puts ProfileFragment into flFragment. The wait lets
        // that swap finish before the row list is looked up.
        tabs.binding.bottomNavigationView.selectedItemId = R.id.navigation_account
        waitUntil("profile tab") { tabs.supportFragmentManager.findFragmentById(R.id.flFragment) is ProfileFragment }
        val rows = tabs.requireViewById<RecyclerView>(R.id.profileServicesRV)
        // At least 7 rows must be bound before indexing, so that positions 1 and 2 exist when
        // row() looks them up.
        waitUntil("profile rows") { (rows.adapter?.itemCount ?: 0) >= 7 }
        // The tap goes to profileServiceRoot inside the row. It uses click, so the clock moves
        // past the one-second guard before the tap.
        click(row(rows, position).requireViewById(R.id.profileServiceRoot))
    }

    /**
     * A null latest dialog compares unequal to true, so "no dialog shown yet" also counts as
     * closed.
     */
    private fun loadingClosed() = ShadowDialog.getLatestDialog()?.isShowing != true

    /**
     * Both lists use the profileServiceTV id for a row's label, so one reader serves the
     * dictionary and the terms.
     */
    private fun text(list: RecyclerView, position: Int) = row(list, position).requireViewById<TextView>(R.id.profileServiceTV).text.toString()

    @Test
    fun personalDictionary() {
        val email = "dic@x.com"
        val tabs = signedIn(email)
        tapProfileRow(tabs, 2)
        // Building from the awaited intent gives the screen the same intent the row tap started.
        val dic = Robolectric.buildActivity(DictionaryActivity::class.java, awaitStarted(DictionaryActivity::class.java)).setup()
        val list = dic.get().requireViewById<RecyclerView>(R.id.dictionaryRV)
        // A fresh account has no words, so once loading closes the empty layout must be visible.
        waitUntil("empty list") { loadingClosed() && dic.get().requireViewById<View>(R.id.emptyDicLayout).visibility == View.VISIBLE }

        click(dic.get().requireViewById(R.id.dicAddNewWord))
        val add = Robolectric.buildActivity(AddDicWordActivity::class.java, awaitStarted(AddDicWordActivity::class.java)).setup().get()
        add.binding.addToDictionaryET.setText("قلمي")
        click(add.binding.addToDictionaryBtn)
        // A successful add shows the added toast, finishes the screen and leaves exactly that one
        // word on the server.
        awaitToast(str(R.string.success_added))
        assertTrue(add.isFinishing)
        assertEquals(listOf("قلمي"), server.dictionaryWords(email))

        // Adding the same word again must be refused with the already-added toast, and the screen
        // stays open.
        val again = Robolectric.buildActivity(AddDicWordActivity::class.java).setup().get()
        again.binding.addToDictionaryET.setText("قلمي")
        click(again.binding.addToDictionaryBtn)
        awaitToast(str(R.string.alredy_add))
        assertFalse(again.isFinishing)

        // The wait below expects the resumed screen to list the word that was added from the other
        // activity.
        dic.pause().resume()
        waitUntil("the word listed") { list.adapter?.itemCount == 1 && list.visibility == View.VISIBLE }
        assertEquals("قلمي", text(list, 0))

        // Deleting through row 0's swiped button must empty both the server's list and the
        // adapter, after which the empty layout shows again.
        swipeAndTapButton(list, 0)
        waitUntil("word deleted") { server.dictionaryWords(email).isEmpty() && list.adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, dic.get().requireViewById<View>(R.id.emptyDicLayout).visibility)

        // Failed calls (the session has expired: 401): the loading dialog closes, an add is no success.
        server.advanceTime(2 * 3600_000L)
        // A fresh list screen whose fetch fails; the only demand is that its loading dialog
        // closes.
        Robolectric.buildActivity(DictionaryActivity::class.java).setup()
        waitUntil("failed fetch ends") { loadingClosed() }
        // With the expired session an add gets the general error toast instead of success, and the
        // screen stays open.
        val failing = Robolectric.buildActivity(AddDicWordActivity::class.java).setup().get()
        failing.binding.addToDictionaryET.setText("كلمة")
        click(failing.binding.addToDictionaryBtn)
        awaitToast(str(R.string.error_general))
        assertFalse(failing.isFinishing)
    }

    @Test
    fun termsListSearchAddViewEditDelete() {
        val tabs = signedIn("terms@x.com")
        tapProfileRow(tabs, 1)
        val terms = Robolectric.buildActivity(TermsActivity::class.java, awaitStarted(TermsActivity::class.java)).setup()
        val list = terms.get().requireViewById<RecyclerView>(R.id.termsRV)
        waitUntil("terms fetched") { loadingClosed() }

        click(terms.get().requireViewById(R.id.termsAddNewWord))
        val add = Robolectric.buildActivity(AddNewTermsActivity::class.java, awaitStarted(AddNewTermsActivity::class.java)).setup().get()
        val fave = add.requireViewById<TextView>(R.id.faveTeemsET)
        val invalid = add.requireViewById<TextView>(R.id.invalidWordET)
        val save = add.requireViewById<View>(R.id.termsAddNewWord)
        // Validation order, traced: only the invalid word set gives the canonical-empty toast;
        // only the canonical set gives the invalid-empty toast; both set gives success and the
        // screen finishes.
        invalid.text = "اللة"
        click(save)
        awaitToast(str(R.string.canonion_word_empty))
        fave.text = "الله"
        invalid.text = ""
        click(save)
        awaitToast(str(R.string.invalid_word_empty))
        invalid.text = "اللة"
        click(save)
        awaitToast(str(R.string.term_added_success))
        assertTrue(add.isFinishing)

        // A second term, so that the search below has a row to leave out.
        val second = Robolectric.buildActivity(AddNewTermsActivity::class.java).setup().get()
        second.requireViewById<TextView>(R.id.faveTeemsET).text = "إن شاء الله"
        second.requireViewById<TextView>(R.id.invalidWordET).text = "انشاء الله"
        click(second.requireViewById(R.id.termsAddNewWord))
        waitUntil("second term added") { second.isFinishing }

        terms.pause().resume()
        waitUntil("both terms listed") { list.adapter?.itemCount == 2 }
        // The search text occurs only in the second term's canonical word, so the filter drops the
        // list from 2 rows to 1.
        terms.get().requireViewById<TextView>(R.id.termsSearchET).text = "شاء"
        waitUntil("search") { list.adapter?.itemCount == 1 }
        assertEquals("إن شاء الله", text(list, 0))
        terms.get().requireViewById<TextView>(R.id.termsSearchET).text = ""
        waitUntil("search cleared") { list.adapter?.itemCount == 2 }

        // Row 0 is the first term, so the view screen must show its canonical and invalid words.
        click(row(list, 0))
        val view = Robolectric.buildActivity(ViewTermsActivity::class.java, awaitStarted(ViewTermsActivity::class.java)).setup().get()
        assertEquals("الله", view.requireViewById<TextView>(R.id.faveTermsTv).text.toString())
        assertEquals("اللة", view.requireViewById<TextView>(R.id.invalidWordTV).text.toString())

        // Editing reuses AddNewTermsActivity, with the edit title and the canonical word filled
        // in.
        click(view.requireViewById(R.id.editTermsBtn))
        val edit = Robolectric.buildActivity(AddNewTermsActivity::class.java, awaitStarted(AddNewTermsActivity::class.java)).setup().get()
        assertEquals(str(R.string.edit_terms_text), edit.requireViewById<TextView>(R.id.addNewTermsTitle).text.toString())
        assertEquals("الله", edit.requireViewById<TextView>(R.id.faveTeemsET).text.toString())
        edit.requireViewById<TextView>(R.id.invalidWordET).text = "اللة، الـله"
        click(edit.requireViewById(R.id.termsAddNewWord))
        awaitToast(str(R.string.term_updated_success))
        // After an update the view screen is started again, and its "term" extra carries the new
        // invalid words. The server copy is found by its canonicalWord.
        val back: Intent = awaitStarted(ViewTermsActivity::class.java)
        assertTrue(back.getStringExtra("term")!!.contains("اللة، الـله"))
        val stored = serverGet("terms")["terms"].asJsonArray.map { it.asJsonObject }
        assertEquals("اللة، الـله", stored.single { it["canonicalWord"].asString == "الله" }["invalidWords"].asString)

        // Deleting row 1 removes the second term, which leaves the first term as row 0.
        swipeAndTapButton(list, 1)
        waitUntil("term deleted") { serverGet("terms")["terms"].asJsonArray.size() == 1 && list.adapter?.itemCount == 1 }
        assertEquals("الله", text(list, 0))
        // Clearing the search afterwards lists what is left, without the deleted term.
        terms.get().requireViewById<TextView>(R.id.termsSearchET).text = "ال"
        terms.get().requireViewById<TextView>(R.id.termsSearchET).text = ""
        // Idling lets the filter's result post. The count must stay 1, so the filter has to work
        // from the list as it is after the delete.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter?.itemCount)
    }

    @Test
    fun rowsNeedASubscription() {
        // Without a subscription the dictionary row shows a toast, which is matched by its literal
        // text rather than by a string resource.
        val tabs = signedIn("free@x.com", subscribed = false)
        tapProfileRow(tabs, 2)
        awaitToast("الرجاء الاشتراك أولا")
        tapProfileRow(tabs, 1)
        // Drains every started intent; none of them may be for the dictionary or terms screen.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull {
            it.component?.className in listOf(DictionaryActivity::class.java.name, TermsActivity::class.java.name)
        })
    }
}
