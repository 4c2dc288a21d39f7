/*
 * Sells one in-app product through the Play Billing library and has the backend verify each
 * purchase. onCreate calls initGooglePackages, which builds a client wired to
 * purchaseUpdateListener and connects. A successful setup leads to queryInventoryAsync, and the
 * product details it returns go to updateUI, which opens the purchase sheet and wires the pay
 * button. Completed purchases are consumed in handleConsumedPurchases and sent to
 * PaymentViewModel.verifyPayment, and the paymentDone result decides between the main tabs and an
 * error toast.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.payment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.payment.VerifyPaymentReqObj
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.databinding.ActivityOcrpaymentBinding
import com.elnevik.qalam.lib.ext.getHmacHash
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class OCRPaymentActivity : QalamBaseActivity() {
    /**
     * Assigned in onCreate before any view is touched.
     */
    lateinit var binding: ActivityOcrpaymentBinding
    /**
     * Replaced by every initGooglePackages call, so all later calls use the newest client.
     */
    private lateinit var billingClient: BillingClient
    val paymentViewModel: PaymentViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOcrpaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Goes through the overridden onBackPressed, so the icon also ends on MainTabsActivity.
        binding.paymentBackIcon.setSafeOnClickListener { onBackPressed() }
        initGooglePackages()
    }

    /**
     * Each call builds and connects a fresh client, so pressing pay re-runs the whole connect,
     * query and launch chain.
     */
    fun initGooglePackages() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
            .setListener(purchaseUpdateListener).build()
        startConnection()

    }

    /**
     * Only an OK setup result moves on to the product query. Other codes and a disconnect leave
     * the screen unchanged, with no retry.
     */
    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryInventoryAsync()

                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryInventoryAsync() {
        // The same identifier is hard-coded again as productId in handleConsumedPurchases, so the
        // two must stay equal.
        val skuList = listOf("qalam_ocr_first_package") // Must contain product identifiers registered in the Developer Console
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            // SkuType.INAPP - for one-time products, SkuType.SUBS - for subscriptions
            .setType(BillingClient.SkuType.INAPP)
        billingClient.querySkuDetailsAsync(
            params.build()
        ) { billingResult: BillingResult, skuDetailsList: List<SkuDetails>? ->
            // Process the result.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.e(
                    "sds",
                    skuDetailsList.toString()
                )
                // Runs only for an OK result, and a null list is passed on for updateUI to ignore.
                updateUI(skuDetailsList)
            }
        }
    }

    // Receives purchase updates from the billing library.
    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            Log.v(
                "TAG_INAPP",
                "billingResult responseCode : ${billingResult.responseCode}"
            )
            // Non-OK codes, such as a cancelled purchase, and a null list are ignored. Otherwise
            // each purchase is consumed and verified on its own.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    handleConsumedPurchases(purchase)
                }
            }
        }

    /**
     * A null list does nothing. Otherwise the first product's purchase sheet opens at once, before
     * the user taps the button.
     */
    private fun updateUI(skuDetailsList: List<SkuDetails>?) {

        if (skuDetailsList != null) {
            try {
                runOnUiThread {
                    establishBillingFlow(skuDetailsList[0])
                    hideDialog()

                    // A logged-in user restarts the billing chain. Anyone else gets a login
                    // prompt.
                    binding.btnPaymentOCR.setOnClickListener {
                        if (isLoggedIn())
                            initGooglePackages()
                        else {
                            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                            builder.setMessage("للاستمرار الرجاء تسجيل الدخول !")
                            builder.setPositiveButton("تسجيل الدخول") { _, _ ->
                                startActivity(Intent(this, LoginActivity::class.java)).also {
                                    finish()
                                }
                            }
                            builder.setNegativeButton("الغاء") { _, _ ->
                                hideDialog()
                            }
                            // Not cancelable, so the prompt can only be closed with one of its two
                            // buttons.
                            builder.setCancelable(false)
                            builder.show()
                        }
                    }
                }

            } catch (e: Exception) {
                Log.e("dsd", e.toString())
            }
        }

    }

    private fun establishBillingFlow(skuDetails: SkuDetails) {
        // Retrieve a value for "skuDetails" by calling querySkuDetailsAsync().
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        val responseCode = billingClient.launchBillingFlow(this, flowParams).responseCode

    }

    /**
     * Blocks the calling thread until getToken returns. The token must not be null, and an empty
     * string counts as logged out.
     */
    fun isLoggedIn(): Boolean {
        val token: LoginDataSource by KoinJavaComponent.getKoin().inject()
        val s = runBlocking { token.getToken() }
        return s!!.isNotEmpty()
    }

    /**
     * The purchase is consumed first, and the backend is asked to verify it only from the consume
     * callback.
     */
    private fun handleConsumedPurchases(purchase: Purchase) {
        Log.d("TAG_INAPP", "handleConsumablePurchasesAsync foreach it is ${purchase.orderId}")
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            if (purchase.purchaseToken != null) {
                purchase.apply {
                    // Inside apply, packageName and orderId resolve to the Purchase's own
                    // properties, not the activity's. hashedCode is getHmacHash applied to the
                    // consumed token.
                    val verifyPaymentReqObj = VerifyPaymentReqObj(
                        packageName = packageName,
                        productId = "qalam_ocr_first_package",
                        purchaseToken = purchaseToken,
                        orderId = orderId,
                        hashedCode = getHmacHash(purchaseToken)
                    )
                    paymentViewModel.verifyPayment(verifyPaymentReqObj)
                }
            }
        }
        // Bound to this activity's lifecycle. Both outcomes hide the dialog: true logs a purchase
        // event, shows a toast and opens the main tabs, while false shows the generic error text.
        paymentViewModel.paymentDone.observe(this) {
            hideDialog()
            if (it) {
                val bundle = Bundle()
                bundle.putString("purchase", "OCR" )
                FirebaseAnalytics.getInstance(this).logEvent("purchase", bundle)
                toast("تمت عملية الدفع بنجاح ", this)
                // CLEAR_TASK with NEW_TASK leaves MainTabsActivity as the only activity in a new
                // task.
                startActivity(
                    Intent(this, MainTabsActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            } else
                toast(getString(R.string.error_general), this)
        }
    }

    override fun onBackPressed() {
        // super finishes the activity as usual, and the main tabs are still started after it,
        // clearing the task.
        super.onBackPressed()
        startActivity(
            Intent(this, MainTabsActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        finish()
    }


}
