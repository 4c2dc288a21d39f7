/*
 * Runs the document editor against a live QalamServer: each test logs in, creates a document on
 * the server and opens the editor on its id. Actions are then driven through the binding, popups
 * and dialogs, and checked against both the UI and the server's stored content, dismissals,
 * dictionary and rephrasings. Spelling checks run only after a typing pause, so pauseTyping
 * advances both the wall clock and the main looper's clock. Status and limits are changed through
 * HomeDataSource and the server mid-test to reach the different checker paths.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.qalam.R
import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import qalamserver.QalamServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditorActivityTest : ServerBackedTest() {

    /**
     * Loading is asynchronous, so open waits until the editor reports this document's id before
     * the test reads its views.
     */
    private fun open(id: String) = Robolectric.buildActivity(EditorActivity::class.java, Intent().putExtra("ID", id)).setup()
        .also { c -> waitUntil("document $id") { c.get().documentId == id } }

    /** Lets the typing pause pass, so the delayed check runs. */
    private fun pauseTyping() {
        // The sleep moves the wall clock that the last edit time is compared against. idleFor then
        // runs the delayed check posted on the main looper. Advancing only one clock leaves the
        // check unsent.
        Thread.sleep(1600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
    }

    /**
     * Without measuring and laying out the list no view holders exist, and
     * findViewHolderForAdapterPosition returns null.
     */
    private fun card(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Null until a toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Reads the server's private rephrasings map by reflection under the server's monitor and
     * returns the keys whose accepted field is true.
     */
    @Suppress("UNCHECKED_CAST")
    private fun acceptedRephrasings(): Set<String> = synchronized(server) {
        (QalamServer::class.java.getDeclaredField("rephrasings").apply { isAccessible = true }.get(server) as Map<String, Any>)
            .filterValues { it.javaClass.getDeclaredField("accepted").apply { isAccessible = true }.getBoolean(it) }.keys
    }

    @Test
    fun opensTheDocumentWithTheSmartBarOffWhileEditing() {
        login()
        val controller = open(newDocument("رسالة", "<p dir=\"rtl\">مرحبا <b>بالعالم</b></p>"))
        val b = controller.get().binding
        assertEquals("رسالة", b.documentTitle.text.toString())
        assertEquals("مرحبا بالعالم", b.editingArea.text.toString().trim())
        // The <b> in the stored HTML must survive as a bold StyleSpan in the editing area.
        assertTrue(b.editingArea.text.getSpans(0, b.editingArea.length(), StyleSpan::class.java).any { it.style == Typeface.BOLD })
        val smartBar = get<AppPrefs>().qalamSmartbar.enabled
        waitUntil("smart bar off") { !smartBar.get() }
        // Pausing the editor must turn the smart bar back on.
        controller.pause()
        waitUntil("smart bar on") { smartBar.get() }
    }

    @Test
    fun renamesTheDocument() {
        login()
        val id = newDocument("مسودة", "نص")
        val editor = open(id).get()
        editor.binding.editNameDocument.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val name = dialog.findViewById<EditText>(R.id.editTextNewNameDocument)!!
        assertEquals("مسودة", name.text.toString())
        // An empty name only sets an error on the field; the dialog stays open for the valid name
        // tried next.
        name.setText("")
        dialog.findViewById<View>(R.id.editNameDocument)!!.performClick()
        assertNotNull(name.error)
        name.setText("خطاب")
        dialog.findViewById<View>(R.id.editNameDocument)!!.performClick()
        waitUntil("new title") { editor.binding.documentTitle.text.toString() == "خطاب" }
        assertEquals("خطاب", document(id)["name"])
    }

    @Test
    fun editsFormatsCopiesAndSavesOnBack() {
        login()
        val id = newDocument("مذكرة", "كتاب جديد")
        val editor = open(id).get()
        val b = editor.binding
        b.editingArea.append(" مهم")
        // The edit card shows the formatting view tv, where the selections below apply.
        b.cardEdit.performClick()
        assertEquals(View.VISIBLE, b.nestedTextView.visibility)
        // The first four characters form the first word, which must end up as the only bold span
        // in the saved HTML.
        b.tv.setSelection(0, 4)
        b.buttonBold.performClick()
        waitUntil("bold saved") { document(id)["content"].toString().contains("<b>") }
        val bold = HtmlCompat.fromHtml(document(id)["content"].toString(), 0)
        assertEquals("كتاب", bold.getSpans(0, bold.length, StyleSpan::class.java).single().let { bold.substring(bold.getSpanStart(it), bold.getSpanEnd(it)) })
        // Centering the second word must reach the saved HTML as align="center".
        b.tv.setSelection(5, 9)
        b.gravityCenter.performClick()
        b.copyContent.performClick()
        val clipboard = editor.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("كتاب جديد مهم", clipboard.primaryClip!!.getItemAt(0).text.toString().trim())
        editor.onBackPressed()
        // Back saves the appended word and then finishes, so the saved content is read only once
        // the editor is finishing.
        waitUntil("saved and closed") { editor.isFinishing }
        val saved = document(id)["content"].toString()
        assertTrue(saved, HtmlCompat.fromHtml(saved, 0).contains("مهم") && saved.contains("align=\"center\""))
        // back also leaves a document that could not be loaded
        val missing = Robolectric.buildActivity(EditorActivity::class.java, Intent().putExtra("ID", "no-such-document")).setup().get()
        missing.onBackPressed()
        assertTrue(missing.isFinishing)
    }

    @Test
    fun checksAfterThePauseAndFixesFromThePopupAndTheCards() {
        login()
        val editor = open(newDocument("واجب", "ذهبت الى المدرسه")).get()
        val b = editor.binding
        // pauseTyping runs inside the condition, so each poll moves both clocks until the count
        // reads 2.
        waitUntil("coloured mistakes") { pauseTyping(); b.tvMistakesCount.text.toString() == "2" }
        val text = b.editingArea.text
        assertEquals(2, text.getSpans(0, text.length, ForegroundColorSpan::class.java).size)
        // Tapping the first flagged word opens the correction popup; its fix replaces the word, then the text is checked again.
        text.getSpans(0, text.length, ClickableSpan::class.java).minByOrNull { text.getSpanStart(it) }!!.onClick(b.editingArea)
        assertTrue(editor.window.isShowing)
        editor.window.contentView.findViewById<View>(R.id.buttonCorrection)!!.performClick()
        // Only the first word changes, so the re-check still finds one mistake.
        assertEquals("ذهبت إلى المدرسه", b.editingArea.text.toString())
        waitUntil("re-check") { pauseTyping(); b.tvMistakesCount.text.toString() == "1" }
        // The logo opens the cards list with the count; a card's fix, then the re-check finds nothing.
        b.imgLogo.performClick()
        waitUntil("cards") { b.recyclerItemCorrection.visibility == View.VISIBLE }
        assertTrue(b.correctionLisCount.text.contains("1"))
        // Frames wait for the clock, as on a device: Robolectric otherwise moves the looper's clock a frame on at each
        // frame of the fix's shimmer, seconds past the wall clock (last_text_edit's) within one idle(), so
        // input_finish_checker ran milliseconds after the edit by that clock and sent no re-check.
        ShadowChoreographer.setPaused(true)
        card(b.recyclerItemCorrection, 0).findViewById<View>(R.id.buttonCorrection)!!.performClick()
        assertEquals("ذهبت إلى المدرسة", b.editingArea.text.toString())
        waitUntil("no mistakes left") { pauseTyping(); b.noMistakeFoundLayout.root.visibility == View.VISIBLE }
    }

    @Test
    fun ignoresAddsToTheDictionaryAndFixesAllEachFollowedByARecheck() {
        login()
        val editor = open(newDocument("واجب", "الى المدرسه اللغه")).get()
        val b = editor.binding
        var checks = 0
        // Counts every emission of results. rechecked records the count, runs the action, and
        // waits for a higher count. Each action must therefore set off a new check.
        editor.documentViewModel.results.observeForever { checks++ }
        fun rechecked(what: String, action: () -> Unit) {
            val before = checks
            action()
            waitUntil(what) { checks > before }
        }
        pauseTyping()
        rechecked("cards") { b.imgLogo.performClick() }
        // One card for each of the three flagged words.
        assertEquals(3, b.recyclerItemCorrection.adapter!!.itemCount)
        // The card is looked up by its original word each time instead of at a fixed position.
        fun row(word: String) = card(b.recyclerItemCorrection, editor.editorDocumentAdapter.currentList.indexOfFirst { it.original_word == word })
        rechecked("re-check after ignoring") { row("الى").findViewById<View>(R.id.ignore_item)!!.performClick() }
        // The server must record the ignored word as a dismissal for this user.
        waitUntil("dismissal") { server.dismissals(email) == setOf("الى") }
        rechecked("re-check after adding") { row("المدرسه").findViewById<View>(R.id.add_dictionary_item)!!.performClick() }
        waitUntil("dictionary word") { server.dictionaryWords(email) == listOf("المدرسه") }
        rechecked("re-check after fixing all") {
            b.fixAllBtn.performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Running the main looper lets the fix-all result and its toast appear before they are
            // asserted.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(string(R.string.all_errors_fixed), toast())
            // the best suggestion (the ignored and added words may still be in a re-check that raced their requests)
            assertTrue(b.editingArea.text.endsWith(" اللغة"))
        }
    }

    @Test
    fun usesTheCheckerOfTheStoredStatusAndReportsLimitsExpiryAndASessionEndedElsewhere() {
        login()
        server.setLimit(5004, 2)
        val editor = open(newDocument("طويل", "كتاب جديد مهم")).get()
        // The limit value 2 set on the server must appear in the toast.
        waitUntil("subscribed checker's limit") { pauseTyping(); toast()?.contains("عن 2.") == true }
        // Stored as expired (teasing): the free checker and its own limit.
        server.setLimit(5001, 1)
        // Only the locally stored status changes; the server is untouched, so the editor's choice
        // of checker follows the stored status.
        runBlocking { get<HomeDataSource>().run { setUserExpired(true); setIsTeasing(true) } }
        editor.binding.imgLogo.performClick()
        waitUntil("free checker's limit") { toast()?.contains("عن 1 ") == true }
        // Stored as subscribed while the server's subscription has ended: 4001.
        runBlocking { get<HomeDataSource>().run { setUserExpired(false); setIsTeasing(false) } }
        // The server's subscription ends while the stored status still says subscribed, and the
        // next check shows the expired dialog.
        server.setSubscription(email, "PAID", 0)
        editor.binding.imgLogo.performClick()
        waitUntil("expired dialog") { ShadowDialog.getLatestDialog() is AccountExpiredDialog }
        // With the sessions ended, the next check starts the login screen and shows the message
        // about another device.
        server.endSessions(email)
        editor.binding.imgLogo.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil("login screen") { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals(string(R.string.another_device_msg), toast())
    }

    @Test
    fun rephrasesTheSelectionRetriesAndAcceptsTheChosenResult() {
        login()
        val editor = open(newDocument("فقرة", "ثمة كتاب كبير جميل")).get()
        val b = editor.binding
        fun rephrase(card: View, backwards: Boolean = false): RephrasingDialog {
            b.cardRephrasing.performClick()
            // The selection covers the trimmed text. Going backwards sets start after end, which
            // the editor must still treat as the same range.
            val end = b.tv.text.toString().trim().length
            // Dragging from the end to the start leaves the selection's start after its end.
            if (backwards) b.tv.setSelection(end, 0) else b.tv.setSelection(0, end)
            // The snapshot makes the wait require a new dialog rather than one shown earlier.
            val shown = ShadowDialog.getShownDialogs().size
            card.performClick()
            waitUntil("rephrasing") { ShadowDialog.getShownDialogs().size > shown && ShadowDialog.getLatestDialog() is RephrasingDialog }
            return ShadowDialog.getLatestDialog() as RephrasingDialog
        }
        val first = rephrase(b.cardTabse6)
        assertEquals("هناك كتاب كبير جميل", first.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        first.findViewById<View>(R.id.acceptRephrasing)!!.performClick()
        waitUntil("first result accepted") { acceptedRephrasings().size == 1 }
        assertEquals("هناك كتاب كبير جميل", b.editingArea.text.toString().trim())

        val second = rephrase(b.cardLamseh, backwards = true)
        assertEquals("هناك كتاب عظيم بديع", second.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        second.findViewById<View>(R.id.retryRephrasing)!!.performClick()
        waitUntil("second result") { second.findViewById<TextView>(R.id.tvMessage2)!!.text.toString() == "هناك كتاب جليل رائع" }
        // Snapshot of accepted keys; the set difference afterwards shows that a new rephrasing,
        // not the earlier one, was accepted.
        val accepted = acceptedRephrasings()
        // Choosing the second result before accepting makes that text replace the selection.
        second.findViewById<View>(R.id.secondResult)!!.performClick()
        second.findViewById<View>(R.id.acceptRephrasing)!!.performClick()
        waitUntil("second result accepted") { acceptedRephrasings().size == 2 }
        assertFalse(acceptedRephrasings().minus(accepted).isEmpty())
        assertEquals("هناك كتاب جليل رائع", b.editingArea.text.toString().trim())
    }

    @Test
    fun addsAndRemovesTashkeelChecksAQuranVerseAndAsksTeasersToSubscribe() {
        login()
        val id = newDocument("آية", "بسم الله الرحمن الرحيم كتاب")
        val b = open(id).get().binding
        b.cardEdit.performClick()
        // Selects the four letters of the word, from its start index.
        val word = b.tv.text.indexOf("كتاب")
        b.tv.setSelection(word, word + 4)
        b.cardTashkeel.performClick()
        waitUntil("tashkeel") { b.tv.text.contains("كَتَاَبَ") }

        // After marking, each of the four letters carries one mark, so the word now spans eight
        // characters.
        b.tv.setSelection(word, word + 8)
        b.cardRemoveTashkeel.performClick()
        // Stripping stays disabled until the strip setting is stored as "true" through
        // SettingsDataSource.
        assertEquals(string(R.string.disabled_feature), toast())
        runBlocking { get<SettingsDataSource>().addTashkeelStripSettingsValue("true") }
        b.cardRemoveTashkeel.performClick()
        // The strip is followed by a save of the content as HTML, which the server copy then
        // shows.
        waitUntil("stripped and saved") { document(id)["content"].toString().contains("<p") }
        assertFalse(b.tv.text.contains("كَ"))

        b.tv.setSelection(0, "بسم الله الرحمن الرحيم".length)
        b.cardChecking.performClick()
        waitUntil("verse") { b.tv.text.startsWith("بِسْمِ اللَّهِ الرَّحْمَنِ الرَّحِيمِ") }
        val checked = b.tv.text.toString()
        b.tv.setSelection(0, checked.length)
        // Checking the already-marked verse finds no verse, and the text must stay exactly as it
        // was.
        b.cardChecking.performClick()
        waitUntil("no verse") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString() == string(R.string.cannot_find_ayah) }
        assertEquals(checked, b.tv.text.toString())

        // A teasing user asking for tashkeel gets the subscribe message instead.
        runBlocking { get<HomeDataSource>().setIsTeasing(true) }
        b.tv.setSelection(0, 4)
        b.cardTashkeel.performClick()
        assertEquals(string(R.string.should_subscribe), toast())
    }
}
