// Stand-in for com.android.billingclient:billing-ktx: the suspending forms the code calls, answered at once.
package com.android.billingclient.api

/** The owned purchases of one product type. */
data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/** Answers without waiting for the main thread, so a caller may block on it there (runBlocking). */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), ownedPurchases(params.productType))

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.OK)
