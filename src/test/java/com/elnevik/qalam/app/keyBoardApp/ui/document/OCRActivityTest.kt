package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentDataSource
import com.elnevik.qalam.app.keyBoardApp.data.home.HomeDataSource
import com.elnevik.qalam.app.keyBoardApp.ui.payment.OCRPaymentActivity
import com.elnevik.qalam.remote.RepoSuccessResponse
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OCRActivityTest : ServerBackedTest() {

    @Test
    fun showsTheBalanceAndStoresTheTextOfAFileUploadedForTheKeyboard() {
        login()
        val ocr = Robolectric.buildActivity(OCRActivity::class.java).setup().get()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.remainig_pages_count, 3), ocr.binding.remainingPageCount.text.toString())
        ocr.binding.paymentForOCR.performClick()
        assertEquals(OCRPaymentActivity::class.java.name, shadowOf(ocr).nextStartedActivity.component!!.className)

        val scan = File(app.cacheDir, "scan.txt").apply { writeText("نص من صورة") }
        ocr.binding.pickDocumentFile.performClick()
        val pick = shadowOf(ocr).nextStartedActivityForResult
        shadowOf(ocr).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(scan)))
        waitUntil("text stored") { ocr.isFinishing }
        assertEquals("نص من صورة", runBlocking { get<HomeDataSource>().getOCRText() })
        val id = server.documents(email).single()["id"] as String
        val uploaded = runBlocking { get<DocumentDataSource>().getDocumentDetails(id) } as RepoSuccessResponse
        assertEquals("KEYBOARD", uploaded.body.agentSrc)
    }
}
