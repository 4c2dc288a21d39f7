/*
 * Checks what a guest sees in EditorForGuestsActivity without logging in: a sign-up dialog on
 * start, a sample text whose five marked words agree with the mistakes counter, and a correction
 * list that ends in a payment card. It then follows the two exits: the payment card starts
 * PaymentActivity, and a correction picked from a word's popup starts LoginActivity. Robolectric's
 * shadow application records each started activity and the latest popup, and the assertions read
 * both.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditorForGuestsActivityTest {

    @Test
    fun showsTheSampleResultThePopupLeadingToLoginAndThePaymentCard() {
        val guest = Robolectric.buildActivity(EditorForGuestsActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(ShadowDialog.getLatestDialog() is OfflineSignUpDialog)
        val b = guest.binding
        val text = b.editingArea.text as Spanned
        // The five ForegroundColorSpan ranges in the editing area, one per marked word, must match
        // the counter text "5" checked on the next line.
        assertEquals(5, text.getSpans(0, text.length, ForegroundColorSpan::class.java).size)
        assertEquals("5", b.tvMistakesCount.text.toString())

        // The five cards, then the payment card.
        val list = b.recyclerItemCorrection
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(6, list.adapter!!.itemCount)
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null. The exact 6000-pixel width gives position
        // 5, the payment card, room to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 6000, list.measuredHeight)
        list.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.btnConfirmPayment)!!.performClick()
        assertEquals(PaymentActivity::class.java.name, app.nextStartedActivity.component!!.className)

        // A coloured word opens the correction popup; its correction asks the guest to log in.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(b.editingArea)
        app.latestPopupWindow.contentView.findViewById<View>(R.id.buttonCorrection)!!.performClick()
        // latestPopupWindow is read again here, so this click lands on whatever popup the
        // correction button opened.
        app.latestPopupWindow.contentView.performClick()
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
