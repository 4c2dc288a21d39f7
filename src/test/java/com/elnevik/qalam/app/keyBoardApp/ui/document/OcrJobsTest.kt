/*
 * Drives OCR end to end against the server from ServerBackedTest, starting from both the home
 * tab's file sheet and OCRActivity. In each case the file picker is answered with a cached text
 * file, which is then uploaded. The home path must start EditorActivity for the new server
 * document, and the editor must show the file's text; with a zero balance it must end in a toast
 * instead. The OCRActivity path must finish after storing the text through HomeDataSource, with
 * the document's agentSrc set to KEYBOARD. Both paths also check the displayed page balance and
 * the payment button.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentDataSource
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.home.HomeFragment
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.OCRPaymentActivity
import com.elnevik.qalam.remote.RepoSuccessResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** OCR from home's file sheet into the editor, and OCRActivity's upload for the keyboard. */
@RunWith(RobolectricTestRunner::class)
class OcrJobsTest : ServerBackedTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Rewrites the file on each call, so every pick delivers the same known text that the editor
     * and HomeDataSource are later compared with.
     */
    private fun scan() = File(app.cacheDir, "scan.txt").apply { writeText("نص من صورة") }

    private fun pickResult(activity: Activity) {
        // Consumes the picker request the activity started for a result and answers it with
        // RESULT_OK and the file's Uri, as a document picker would.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(scan())))
    }

    @Test
    fun uploadsAFilePickedOnHomeAndOpensItsDocumentInTheEditor() {
        login()
        val tabs = Robolectric.buildActivity(MainTabsActivity::class.java).setup().get()
        val ocrEntry = (tabs.supportFragmentManager.findFragmentById(R.id.flFragment) as HomeFragment).requireView().findViewById<View>(R.id.ocrLayout)!!
        // Advances the main looper by a second before each click, so the entry's click listener
        // does not drop a repeated tap. Earlier sheets stay in the shown-dialog list, which is why
        // the function takes the last one.
        fun sheet(): BottomSheetDialog {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ocrEntry.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last()
        }
        val first = sheet()
        // Expects a count of 3, the value login stored from qalam/init's OCR info, formatted with
        // remainig_pages_count.
        assertEquals(app.getString(R.string.remainig_pages_count, 3), first.findViewById<TextView>(R.id.remainingPageCount)!!.text.toString())
        first.findViewById<View>(R.id.paymentForOCR)!!.performClick()
        assertEquals(OCRPaymentActivity::class.java.name, shadowOf(tabs).nextStartedActivity.component!!.className)

        sheet().findViewById<View>(R.id.pickDocumentFile)!!.performClick()
        pickResult(tabs)
        // Only peeks, so the started intent stays queued; the next line consumes it to read the
        // document's ID extra.
        waitUntil("editor started") { shadowOf(tabs).peekNextStartedActivityForResult()?.intent?.component?.className == EditorActivity::class.java.name }
        val opened = shadowOf(tabs).nextStartedActivityForResult.intent
        assertEquals(server.documents(email).single()["id"], opened.getStringExtra("ID"))
        val editor = Robolectric.buildActivity(EditorActivity::class.java, opened).setup().get()
        waitUntil("OCR text in the editor") { editor.binding.editingArea.text.toString() == "نص من صورة" }

        // With the balance at zero, the same pick must show the insufficient-balance toast instead
        // of opening the editor.
        server.setOcrBalance(email, 0)
        sheet().findViewById<View>(R.id.pickDocumentFile)!!.performClick()
        pickResult(tabs)
        waitUntil("balance message") { ShadowToast.getTextOfLatestToast() == "عدد الصفحات في رصيدك غير كافي" }
    }

    @Test
    fun ocrActivityShowsTheBalanceAndStoresTheTextOfAFileUploadedForTheKeyboard() {
        login()
        val ocr = Robolectric.buildActivity(OCRActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.remainig_pages_count, 3), ocr.binding.remainingPageCount.text.toString())
        ocr.binding.paymentForOCR.performClick()
        assertEquals(OCRPaymentActivity::class.java.name, shadowOf(ocr).nextStartedActivity.component!!.className)

        ocr.binding.pickDocumentFile.performClick()
        pickResult(ocr)
        // OCRActivity finishing signals that the upload answered and the text was stored.
        waitUntil("text stored") { ocr.isFinishing }
        assertEquals("نص من صورة", runBlocking { get<HomeDataSource>().getOCRText() })
        val id = server.documents(email).single()["id"] as String
        val uploaded = runBlocking { get<DocumentDataSource>().getDocumentDetails(id) } as RepoSuccessResponse
        assertEquals("KEYBOARD", uploaded.body.agentSrc)
    }
}
