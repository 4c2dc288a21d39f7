/*
 * Shows a subscription paywall with a feature slideshow and two plan cards, and buys the chosen
 * plan through Play Billing. When paymentViewModel.packagesDetails emits, the prices are filled in
 * and a BillingClient is built and connected. Once connected, the two subscription SKUs are
 * queried, and updateUI stores them and rebinds the confirm button. A purchase result goes from
 * purchaseUpdateListener to handleConsumedPurchases, which hands a VerifyPaymentReqObj to the view
 * model. Its paymentDone result then logs analytics and opens MainTabsActivity. radioID,
 * packageId, skuDetailsList and billingClient are shared by these callbacks, so billingClient must
 * be built before any billing call.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.payment

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginDataSource
import com.elnevik.qalam.app.keyBoardApp.data.payment.ImagesModel
import com.elnevik.qalam.app.keyBoardApp.data.payment.PackagesDetailsObj
import com.elnevik.qalam.app.keyBoardApp.data.payment.VerifyPaymentReqObj
import com.elnevik.qalam.app.keyBoardApp.ui.base.AppsFlyerEnum
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.app.keyBoardApp.ui.login.LoginActivity
import com.elnevik.qalam.app.keyBoardApp.ui.main.MainTabsActivity
import com.elnevik.qalam.app.utils.sendEvent
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.app.utils.toast
import com.elnevik.qalam.databinding.ActivityPaymentBinding
import com.elnevik.qalam.keyBoardApp.ui.payment.PaymentReTry
import com.elnevik.qalam.lib.ext.getHmacHash
import kotlinx.coroutines.runBlocking
import me.relex.circleindicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class PaymentActivity : QalamBaseActivity() {

    lateinit var binding: ActivityPaymentBinding
    lateinit var viewPagerAdapter: ImageSlideAdapter
    lateinit var indicator: CircleIndicator
    /**
     * Holds the view id of the selected plan's radio button and is compared with
     * binding.radioYearly.id to choose between yearly and monthly; onCreate sets it to yearly.
     */
    private var radioID = 0
    /**
     * Set to the chosen SKU just before a billing flow starts, and used as the productId in
     * handleConsumedPurchases whenever sukDetails is null.
     */
    private var packageId: String = ""
    lateinit var billingClient: BillingClient
    private var sukDetails: SkuDetails? = null
    private lateinit var purchaseId: String
    private var imagesModel: ImagesModel? = null
    lateinit var packageDeatails: PackagesDetailsObj
    var source: String = ""

    val paymentViewModel: PaymentViewModel by viewModel()
    /**
     * Stays null until a SKU query succeeds and updateUI stores its result, so the first confirm
     * listener does nothing while it is null.
     */
    var skuDetailsList: List<SkuDetails>? = null
    private lateinit var products: List<SkuDetails>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Yearly is the default plan, matching the tinted sqwq card.
        radioID = binding.radioYearly.id

        if (intent.extras != null) {
            // A string template turns a missing "DONE" value into the text "null". The source
            // stays "" when there are no extras at all, and updateUI treats both cases
            // differently.
            source = "${intent.extras!!.get("DONE")}"
        }

        showDialog()

        //ViewPager
        var list = ArrayList<Int>()
        list.add(R.drawable.payment1)
        list.add(R.drawable.payment2)
        list.add(R.drawable.payment3)
        list.add(R.drawable.payment5)
        list.add(R.drawable.payment6)
        list.add(R.drawable.payment7)
        var text = ArrayList<String>()
        text.add("الكتابة باللغة العربية أصبحت سهلة!")
        text.add("اشترك واستخدم قلم في كل مكان!")
        text.add("التدقيق اللغوي")
        text.add("إعادة الصياغة")
        text.add("توثيق الآيات")
        text.add("التشكيل")
        viewPagerAdapter = ImageSlideAdapter(this, list, text)
        binding.viewpager.adapter = viewPagerAdapter
        indicator = findViewById<CircleIndicator>(R.id.indicator)!!
        indicator.setViewPager(binding.viewpager)

        paymentViewModel.packagesDetails.observe(this) {
            packageDeatails = it
            // Package index 0 is shown as the yearly price and index 1 as the monthly price.
            binding.yearlyPrice.text = "${it.packages?.get(0)?.currentPrice}"
            binding.monthlyPrice.text = "${it.packages?.get(1)?.currentPrice}"
            // Each emission builds a new BillingClient and starts a new connection.
            initGooglePackages()
        }
        // Asked for once observed: a LiveEvent is given only to observers already there.
        paymentViewModel.getPackagesInfo()

        //Choose plan button
        binding.btnConfirmPayment.setOnClickListener {
            if (isLoggedIn()) {
                // If the user is logged in but the SKU list has not arrived yet, the click has no
                // effect.
                skuDetailsList?.let { it1 -> handleHistory(it1) }
            } else {
                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder.setMessage("للاستمرار الرجاء تسجيل الدخول !")
                dialogBuilder.setPositiveButton("تسجيل الدخول") { _, _ ->
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
                dialogBuilder.setNegativeButton("الغاء") { _, _ ->
                    hideDialog()
                }
                dialogBuilder.setCancelable(false)
                dialogBuilder.show()

            }
        }

        binding.paymentIssueIcon.setSafeOnClickListener {
            startActivity(Intent(this, PaymentReTry::class.java))
        }
        binding.paymentBackIcon.setOnClickListener {
            onBackPressed()
        }

        //select a plan by clicking its card
        binding.sqwq.setSafeOnClickListener {
            if (binding.radioMonthly.isChecked) {
                radioID = binding.radioYearly.id
                binding.radioYearly.isChecked = true
                binding.radioMonthly.isChecked = false

                binding.sqwq.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.blue_100))
                binding.sqwq1.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.white_100))
            }
        }

        // This is the mirror of the yearly card handler: it only acts when yearly is checked, and
        // then selects monthly.
        binding.sqwq1.setSafeOnClickListener {
            if (binding.radioYearly.isChecked) {
                radioID = binding.radioMonthly.id
                binding.radioYearly.isChecked = false
                binding.radioMonthly.isChecked = true

                binding.sqwq1.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.blue_100))
                binding.sqwq.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.white_100))
            }
        }

        // The verify outcome from the view model arrives here. Every value hides the progress
        // dialog, but only true leads on to the analytics and navigation.
        paymentViewModel.paymentDone.observe(this) {
            hideDialog()
            if (it) {
                toast("تمت عملية الدفع بنجاح ", this)
                val parameters = Bundle()
                // Only the yearly branch adds an "affiliation" parameter; both branches set a
                // fixed value string keyed off radioID.
                if (radioID == binding.radioYearly.id) {
                    parameters.putString(
                        "affiliation",
                        "qalam_full_yearly_subscription_1"
                    )
                    parameters.putString("value", "144.99")
                } else {
                    parameters.putString("value", "23.99")
                }
                parameters.putString("quantity", "1")
                parameters.putString("currency", "USD")

                FirebaseAnalytics.getInstance(this).logEvent("purchase", parameters)

                val logger = AppEventsLogger.newLogger(this)
                logger.logEvent("Subscribe",54.23,parameters)

                // purchaseId must have been set by handleConsumedPurchases before a true value
                // arrives, because reading an unset lateinit throws.
                Log.e("sdsd", purchaseId)
                startActivity(
                    Intent(
                        this,
                        MainTabsActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            } else {
                toast(getString(R.string.error_general), this)
            }
        }
    }

    // launch google inApp purchase screen
    private fun handleHistory(skuDetailsList: List<SkuDetails>) {

        // Queries the subscriptions the account already owns, so that a second subscription is not
        // started.
        val params =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)

        // runBlocking holds the calling thread, here the click handler's thread, until the suspend
        // query returns.
        runBlocking {
            val purchaseHistoryResult = billingClient.queryPurchasesAsync(params.build())
            if (purchaseHistoryResult.purchasesList.isEmpty()) {
                // Index 1 is taken as yearly and index 0 as monthly, so this relies on the SKU
                // list arriving in that order. For example, with monthly selected,
                // skuDetailsList[0].sku becomes packageId.
                val skuDetails = if (radioID == binding.radioYearly.id) skuDetailsList[1]
                else skuDetailsList[0]
                packageId = skuDetails.sku
                establishBillingFlow(skuDetails)
            } else {
                // already has a subscription
                Log.e("sd", purchaseHistoryResult.purchasesList.toString())
            }
        }
    }


    fun initGooglePackages() {
        binding.radioYearly.bringToFront()
        binding.imageView.bringToFront()

        // Pending purchases are enabled, and every purchase result is routed to
        // purchaseUpdateListener.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
            .setListener(purchaseUpdateListener).build()
        startConnection()
    }

    // init google billing connection
    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup goes on to the SKU query; other codes and disconnects leave the
                // screen without product data.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready.
                    queryInventoryAsync()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    //retrieve packages data
    private fun queryInventoryAsync() {
        val skuList = listOf(
            "qalam_full_monthly_subscription_1",
            "qalam_full_yearly_subscription_1",
        )
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // products is always assigned, and becomes an empty list when the callback gives null, but
        // updateUI only runs on an OK response.
        billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->

            products = skuDetailsList ?: ArrayList()

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                updateUI(skuDetailsList)
            }
        }
    }

    private fun updateUI(skuDetailsList: MutableList<SkuDetails>?) {
        // A null list is ignored, and any exception inside the block is caught and logged instead
        // of propagated.
        if (skuDetailsList != null)
            try {
                this.skuDetailsList = skuDetailsList
                // View changes and the billing launch are posted through runOnUiThread, so they
                // run on the main thread.
                runOnUiThread {
                    // A logged-in user is sent straight into the purchase flow unless source is
                    // "null". With no intent extras, source is "" and the flow starts at once;
                    // with extras but no "DONE" value, it does not.
                    if (isLoggedIn() && source != "null") {
                        val skuDetails = if (radioID == binding.radioYearly.id) skuDetailsList[1]
                        else skuDetailsList[0] // 0 monthly
                        packageId = skuDetails.sku
                        establishBillingFlow(skuDetails)
                    }
                    hideDialog()
                    //choose plan Button
                    binding.btnConfirmPayment.setOnClickListener {
                        if (isLoggedIn()) {
                            handleHistory(skuDetailsList)
                        } else {
                            val dialogBuilder = AlertDialog.Builder(this)
                            dialogBuilder.setMessage("للاستمرار الرجاء تسجيل الدخول !")
                            dialogBuilder.setPositiveButton("تسجيل الدخول") { _, _ ->
                                startActivity(Intent(this, LoginActivity::class.java))
                                finish()
                            }
                            dialogBuilder.setNegativeButton("الغاء") { _, _ ->
                                hideDialog()
                            }
                            dialogBuilder.setCancelable(false)
                            dialogBuilder.show()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("dsd", "$e")
            }
    }

    private fun establishBillingFlow(skuDetails: SkuDetails) {
        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        // Opens the Play purchase sheet. The outcome of the purchase arrives later in
        // purchaseUpdateListener, not through this return value.
        val responseCode = billingClient.launchBillingFlow(this, billingFlowParams)
        responseCode.responseCode
    }

    /**
     * check if user is logged in or not
     */
    fun isLoggedIn(): Boolean {
        // The LoginDataSource is fetched lazily from Koin on each call.
        val loginDataSource by KoinJavaComponent.getKoin().inject<LoginDataSource>()
        // Blocks the calling thread until the stored token is read. A null token throws at the !!
        // below, and an empty one means logged out.
        val storedToken = runBlocking { loginDataSource.getToken() }
        return storedToken!!.isNotEmpty()
    }

    /**
     * get the product that the user bought it's response.
     */
    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            Log.v(
                "TAG_INAPP",
                "billingResult responseCode : ${billingResult.responseCode}"
            )
            // Each purchase in an OK result is handled in turn. Cancellation and every other
            // response code are dropped without feedback to the user.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null
            ) {
                for (purchase in purchases) {
                    handleConsumedPurchases(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // user cancelled the purchase flow

            } else {
                // other error codes are ignored
            }
        }

    private fun handleConsumedPurchases(purchase: Purchase) {
        val params =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                .build()
        // The acknowledge and verification steps run inside the consume callback, so they follow
        // consumeAsync's reply. The purchaseToken passed to the callback is the one sent for
        // verification.
        billingClient.consumeAsync(params) { billingResult, purchaseToken ->
            if (purchase.purchaseToken != null) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken!!)
                // Waits for acknowledgePurchase before the event and the verify request; its
                // BillingResult is not examined.
                runBlocking {
                    billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams
                            .build()
                    )
                }
                sendEvent(AppsFlyerEnum.app_userPaymentStart.value)
                Log.d(
                    "TAG_INAPP",
                    " Update the appropriate tables/databases to grant user the items"
                )
                purchaseId = purchase.orderId
                // sukDetails is only read here; when it is null the SKU saved in packageId names
                // the product instead.
                val verifyPaymentReqObj: VerifyPaymentReqObj = if (sukDetails != null) {
                    VerifyPaymentReqObj(
                        packageName = purchase.packageName,
                        productId = sukDetails!!.sku,
                        purchaseToken = purchaseToken,
                        orderId = purchase.orderId,
                        hashedCode = getHmacHash(purchaseToken)
                    )
                } else {
                    // productId comes from packageId, set just before the billing flow was
                    // launched.
                    VerifyPaymentReqObj(
                        packageName = purchase.packageName,
                        productId = packageId,
                        purchaseToken = purchaseToken,
                        orderId = purchase.orderId,
                        hashedCode = getHmacHash(purchaseToken)
                    )
                }
                // savePayment is called before verifyPayment with the same object, and the verify
                // result comes back through the paymentDone observer.
                paymentViewModel.savePayment(verifyPaymentReqObj)
                paymentViewModel.verifyPayment(verifyPaymentReqObj)
            }
        }
    }

    /**
     * After the default back handling, MainTabsActivity is started on a cleared task, so the back
     * icon and the system back both go to the main tabs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(
            Intent(
                this,
                MainTabsActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )

        finish()
    }
}
