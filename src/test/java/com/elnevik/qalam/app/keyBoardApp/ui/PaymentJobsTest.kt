/*
 * Drives the payment screens against the test server and the billing test store, from plan display
 * and purchase through verification, retry and promo codes. Each test queues a store result with
 * completeNextPurchase before the purchase flow runs. It decides whether the server accepts the
 * token by calling markPaid, or not calling it, before the app asks. It then checks three things:
 * the screen the app moves to, the payment saved in the shared preferences, and the user record
 * the server holds.
 */
package com.elnevik.qalam.app.keyBoardApp.ui

import android.content.DialogInterface
import android.widget.Button
import com.android.billingclient.api.BillingClient.TestStore
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.payment.PromoCodeResponse
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.OCRPaymentActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentActivity
import com.elnevik.qalam.keyBoardApp.ui.payment.PaymentReTry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

/** Plans and subscribing, the OCR package, payment retry, promo code. */
class PaymentJobsTest : AcctJobTest() {
    /**
     * Toast text that the unconfirmed-purchase case and the stuck-verification test both wait for
     * when the server has not verified a purchase.
     */
    private val notVerified = "توجد مشكلة في الاشتراك، يرجى التأكد من طريقة الدفع، ثم إعادة المحاولة"

    /**
     * Fetches the user record from the server on each call, so assertions see the state after the
     * app's requests; first throws if no user has that email.
     */
    private fun user(email: String) = server.users().first { it["email"] == email }

    @Test
    fun plansAndSubscribing() {
        // Logged out: the plans show; choosing one asks for a login first.
        var pay = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        // skuDetailsList stays null until the store answers, so prices and pager pages are read
        // only after this wait.
        waitUntil("plans") { pay.skuDetailsList != null }
        assertEquals("144.99", pay.binding.yearlyPrice.text.toString())
        assertEquals("23.99", pay.binding.monthlyPrice.text.toString())
        assertEquals(6, pay.binding.viewpager.adapter!!.count)
        click(pay.binding.btnConfirmPayment)
        // With no one logged in, confirming opens a dialog whose positive button leads to the
        // login screen instead of a purchase.
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitStarted(LoginActivity::class.java)

        server.addUser("buyer@x.com", "secret1", "B", "Y")
        logIn("buyer@x.com", "secret1")
        // The store is unpaid: the sheet the screen opens by itself is cancelled, nothing is granted.
        pay = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        waitUntil("plans") { pay.skuDetailsList != null }
        // An empty PREF_PAYMENT_OBJ shows that the sheet opened on start produced no purchase for
        // the app to save or verify.
        assertNull(data.getString("PREF_PAYMENT_OBJ", null))
        assertEquals(false, user("buyer@x.com")["subscribed"])

        // A store purchase the server does not confirm grants nothing.
        TestStore.completeNextPurchase("tok-unpaid", "order-1")
        click(pay.binding.btnConfirmPayment)
        awaitToast(notVerified)
        assertEquals(false, user("buyer@x.com")["subscribed"])

        // The monthly plan, paid: saved, verified, then the main tabs.
        click(pay.binding.sqwq1)
        TestStore.completeNextPurchase("tok-paid", "order-2")
        // The server must know the token is paid before confirm is pressed, or verification fails
        // as in the previous step.
        server.markPaid("tok-paid")
        click(pay.binding.btnConfirmPayment)
        awaitStarted(MainTabsActivity::class.java)
        assertTrue(data.getString("PREF_PAYMENT_OBJ", "")!!.contains("tok-paid"))
        assertEquals(true, user("buyer@x.com")["subscribed"])
    }

    @Test
    fun retryAStuckVerification() {
        // The purchase is queued before the screen opens, so the screen's own purchase on start
        // gets this token while the server still treats it as unpaid.
        server.addUser("late@x.com", "secret1", "L", "T")
        logIn("late@x.com", "secret1")
        TestStore.completeNextPurchase("tok-late", "order-3")
        val pay = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        awaitToast(notVerified)
        assertTrue(data.getString("PREF_PAYMENT_OBJ", "")!!.contains("tok-late"))

        // The issue icon starts PaymentReTry; awaitStarted yields the intent that is then used to
        // build that activity.
        click(pay.binding.paymentIssueIcon)
        val retry = Robolectric.buildActivity(PaymentReTry::class.java, awaitStarted(PaymentReTry::class.java)).setup().get()
        // The token is marked paid only now, so only the retry can verify the saved purchase.
        server.markPaid("tok-late")
        click(retry.findViewById<Button>(R.id.reTryPaymentBtn)!!)
        awaitStarted(MainTabsActivity::class.java)
        assertEquals(true, user("late@x.com")["subscribed"])
        // The saved payment may be cleared after the main tabs have started, hence a wait rather
        // than a direct assertion.
        waitUntil("saved payment removed") { data.getString("PREF_PAYMENT_OBJ", null) == null }
    }

    @Test
    fun ocrPackage() {
        val guest = Robolectric.buildActivity(OCRPaymentActivity::class.java).setup().get()
        // The buy button has no click listener until the screen has loaded, so it is tapped only
        // after this wait.
        waitUntil("buy button") { guest.binding.btnPaymentOCR.hasOnClickListeners() }
        click(guest.binding.btnPaymentOCR)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitStarted(LoginActivity::class.java)

        server.addUser("ocr@x.com", "secret1", "O", "C")
        logIn("ocr@x.com", "secret1")
        // Baseline page count, so the check below asserts a grant of 50; for example 0 before must
        // be 50 after.
        val before = user("ocr@x.com")["ocrPages"] as Int
        TestStore.completeNextPurchase("tok-ocr", "order-4")
        server.markPaid("tok-ocr", "qalam_ocr_first_package")
        // The screen is set up but nothing is tapped; the queued purchase completes by itself and
        // is verified for the OCR product.
        Robolectric.buildActivity(OCRPaymentActivity::class.java).setup()
        awaitStarted(MainTabsActivity::class.java)
        assertEquals(before + 50, user("ocr@x.com")["ocrPages"])
        // Buying the OCR package adds pages without marking the user subscribed.
        assertFalse(user("ocr@x.com")["subscribed"] as Boolean)
    }

    @Test
    fun promoCodeAnswers() {
        server.setPromoCode("EID25", true, 25, "subscription")
        val vm = Robolectric.buildActivity(PaymentActivity::class.java).setup().get().paymentViewModel
        val answers = mutableListOf<PromoCodeResponse>()
        // Every answer is appended, so the list size tells the first reply apart from the second.
        vm.promoCodeResponse.observeForever { answers += it }
        vm.getPromoCodeResponse("EID25")
        waitUntil("promo answer") { answers.size == 1 }
        assertEquals(true, answers[0].response!!.isValid)
        assertEquals(25, answers[0].response!!.percentOff)
        vm.getPromoCodeResponse("NOPE")
        waitUntil("second answer") { answers.size == 2 }
        // An unknown code still returns a response, with isValid false rather than a null body.
        assertEquals(false, answers[1].response!!.isValid)
    }
}
