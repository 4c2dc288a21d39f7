/*
 * Retries a saved payment: the retry button asks the view model for the stored payment request,
 * and a non-null request is passed on for verification. The verification result then drives the
 * screen. On success the saved request is deleted, a toast is shown and the main tabs open in a
 * fresh task. On failure a general error toast is shown.
 */
package com.elnevik.qalam.keyBoardApp.ui.payment

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView

import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.keyBoardApp.ui.payment.PaymentViewModel
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast

import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentReTry : QalamBaseActivity() {
    val paymentViewModel : PaymentViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_re_try)
        findViewById<AppCompatImageView>(R.id.rePaymentBackIcon)!!.setOnClickListener{
            onBackPressed()
        }

        // This only loads the stored request. Verification is started later by the
        // savePaymentReqObj observer, so the two steps are chained through observers.
        findViewById<Button>(R.id.reTryPaymentBtn)!!.setSafeOnClickListener{
            paymentViewModel.getSavePayment()
        }

       paymentViewModel.savePaymentReqObj.observe(this){paymentReqObj ->
           if (paymentReqObj != null){
               paymentViewModel.verifyPayment(paymentReqObj)
           }
       }

        paymentViewModel.paymentDone.observe(this){
           hideDialog()
           // The saved request is deleted only on success. On failure it stays stored, so the
           // button can retry it.
           if (it){
               paymentViewModel.deleteSavedPayment()

               "تمت عملية الدفع بنجاح ".toast(this)
               // Combining CLEAR_TASK with NEW_TASK discards the current task, so back navigation
               // cannot return to this retry screen.
               startActivity(Intent(this, MainTabsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
               finish()
           }
           else{
               getString(R.string.error_general).toast(this)
           }
        }
    }
}
