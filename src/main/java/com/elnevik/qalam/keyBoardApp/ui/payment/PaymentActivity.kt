/*
 * Runs an in-app purchase of one consumable product through the Play Billing library and reports
 * the result to the view model. The flow is chained through callbacks: the package details
 * observer builds the billing client and connects it, a successful connection queries the product,
 * and that result wires the confirm button to launch the billing flow. Completed purchases come
 * back through purchaseUpdateListener, are consumed, and the consumed token is passed to the view
 * model, whose payment-done LiveData sends the user home. The lateinit billingClient is shared by
 * every step and must be built before any of them runs.
 */
package com.elnevik.qalam.keyBoardApp.ui.payment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.elnevik.qalam.R
import com.elnevik.qalam.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.keyBoardApp.data.payment.PackagesDetailsObj
import com.elnevik.qalam.keyBoardApp.data.payment.VerifyPaymentReqObj
import com.elnevik.qalam.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.keyBoardApp.ui.home.HomeActivity
import com.elnevik.qalam.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.utils.getHmacHash
import com.elnevik.qalam.utils.setSafeOnClickListener
import com.elnevik.qalam.utils.toast
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import android.content.DialogInterface

class PaymentActivity : QalamBaseActivity() {
    /**
     * Assigned in initGooglePackages; touching it before the first package emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    lateinit var packageDeatails: PackagesDetailsObj
    /**
     * Holds the "DONE" extra as text, or stays empty when the intent has no extras; updateUI reads
     * it to decide whether to launch the purchase on arrival.
     */
    var source : String = ""

    val paymentViewModel: PaymentViewModel by viewModel()
    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            Log.v("TAG_INAPP", "billingResult responseCode : ${billingResult.responseCode}")
            // Only an OK result with a non-null list gets further handling; cancellation and other
            // codes do nothing.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null
            ) {
                for (purchase in purchases) {
                    handleConsumedPurchases(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            } else {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        if (intent.extras != null) {
            // The string template turns a missing "DONE" key into the text "null", which updateUI
            // compares against.
            source = "${intent.extras!!.get("DONE")}"
        }
        paymentViewModel.getPackagesInfo()
        showDialog()
        // Runs on each emission, so every emission rebuilds the billing client and restarts the
        // connection. The first package must exist: a null list throws, and an empty list fails on
        // get(0).
        paymentViewModel.getPackagesDetails().observe(this@PaymentActivity, Observer {
            packageDeatails = it
            findViewById<TextView>(R.id.PaymentPacNameTV).text = it.packages?.get(0)!!.title
            findViewById<TextView>(R.id.pacPriceTV).text = "${it.packages!![0]!!.currentPrice} USD"
            findViewById<TextView>(R.id.pacOldPriceTV).text =
                "${it.packages!![0]!!.orginalPrice} USD"
            initGooglePackages()
        })

        findViewById<AppCompatImageView>(R.id.paymentIssueIcon).setSafeOnClickListener {
            startActivity(Intent(this@PaymentActivity, PaymentReTry::class.java))
        }

        findViewById<AppCompatImageView>(R.id.paymentBackIcon).setOnClickListener {
            onBackPressed()
        }

        // Hides the loading dialog first because showDialog above is still open. A true value
        // means success and opens Home; false only shows the general error.
        paymentViewModel.getPaymentDone()
            .observe(this@PaymentActivity, Observer {
                hideDialog()
                if (it) {
                    toast("تمت عملية الدفع بنجاح ", this)
                    // NEW_TASK with CLEAR_TASK makes Home the only activity in the task, so back
                    // cannot return here.
                    startActivity(
                        Intent(
                            this@PaymentActivity,
                            HomeActivity::class.java
                        ).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                    finish()
                } else {
                    toast(getString(R.string.error_general), this)
                }
            })

    }


    fun initGooglePackages() {
        val paymentServicesAdapter =
            PaymentServicesAdapter()
        paymentServicesAdapter.setItems(paymentViewModel.getListService())
        findViewById<RecyclerView>(R.id.packServicesDetails).adapter = paymentServicesAdapter
        findViewById<ImageView>(R.id.imageView).bringToFront()
        // enablePendingPurchases is needed before build; the listener set here receives every
        // purchase result from launchBillingFlow.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(purchaseUpdateListener)
            .build()
        startConnection()
    }

    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The product query is sent only after setup reports OK. On any other code the
                // screen keeps waiting with the dialog open.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryInventoryAsync()
                } else {
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryInventoryAsync() {
        // A single product id, reused verbatim when building the verification request. It is
        // queried as INAPP so it can be consumed and bought again.
        val skuList = listOf("premium_b2c_yearly")

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        billingClient.querySkuDetailsAsync(params.build()) { result, skuDetailsList ->
            var skuDetailsList = skuDetailsList
            // A null list becomes empty, so firstOrNull gives null and updateUI does nothing.
            if (skuDetailsList == null) skuDetailsList = ArrayList<SkuDetails>()
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val skuDetails = skuDetailsList.firstOrNull()
                Log.e("sds", skuDetailsList.toString())
                Log.e("sds", skuDetails.toString())
                updateUI(skuDetails)
            }
        }
    }

    private fun updateUI(skuDetails: SkuDetails?) {
        if (skuDetails != null) {
            try {
                // Moves the view changes and billing launch onto the main thread. The catch only
                // sees exceptions thrown while posting, or inline when already on that thread.
                runOnUiThread {
                    // Launch the purchase right away when arriving logged in with a source
                    if (isLoggedIn() && source != null.toString()) {
                        val billingFlowParams =
                            BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                        val responseCode =
                            billingClient.launchBillingFlow(this, billingFlowParams).responseCode
                    }

                    hideDialog()
                    // The button works only after the product query succeeds. Logged-in users get
                    // the billing flow; others get a dialog.
                    findViewById<AppCompatButton>(R.id.btnConfirmPayment).setOnClickListener {
                        if (isLoggedIn()) {
                            val billingFlowParams =
                                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                            val responseCode =
                                billingClient.launchBillingFlow(this, billingFlowParams).responseCode
                        } else {
                            val alertDialog = AlertDialog.Builder(this)
                            alertDialog.setMessage("للاستمرار الرجاء تسجيل الدخول !")
                            alertDialog.setPositiveButton(
                                "تسجيل الدخول",
                                DialogInterface.OnClickListener { dialog, id ->
                                    startActivity(Intent(this, LoginActivity::class.java))
                                    // Finishing here means returning from login does not land back
                                    // on this screen.
                                    finish()
                                })
                            alertDialog.setNegativeButton(
                                "الغاء",
                                DialogInterface.OnClickListener { dialog, which ->
                                    hideDialog()
                                })
                            // Not cancelable, so the user must pick login or cancel.
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("dsd", e.toString())
            }
        }
    }

    fun isLoggedIn(): Boolean {
        // Blocks the calling thread, here the main thread, until the token is read. A null token
        // throws on !!; an empty token counts as logged out.
        val loginDataSource: LoginDataSource by KoinJavaComponent.getKoin().inject()
        val token = runBlocking {
            loginDataSource.getToken()
        }
        return token!!.isNotEmpty()
    }

    private fun handleConsumedPurchases(purchase: Purchase) {
        Log.d("TAG_INAPP", "handleConsumablePurchasesAsync foreach it is $purchase")
        val params =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        // Consuming lets the same INAPP product be bought again. The callback's second argument is
        // the consumed purchase token, used below as the payment token and as the input to
        // getHmacHash.
        billingClient.consumeAsync(
            params
        ) { billingResult, s -> // Update the appropriate tables/databases to grant user the items
            if (purchase.purchaseToken != null) {
                Log.d("TAG_INAPP", " Update the appropriate tables/databases to grant user the items")
                val ver = VerifyPaymentReqObj(
                    purchase.packageName,
                    "premium_b2c_yearly",
                    s,
                    purchase.orderId,
                    getHmacHash(s)
                )
                // Both calls receive the same request object, save first and then verify. The
                // verification outcome arrives through getPaymentDone in onCreate.
                paymentViewModel.savePayment(ver)
                paymentViewModel.verifyPayment(ver)
            }
        }
    }

    /**
     * The back icon also routes here. After the default back handling, Home is started with a
     * cleared task, so leaving payment always ends on Home.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(
            Intent(
                this,
                HomeActivity::class.java
            ).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
        finish()
    }
}
