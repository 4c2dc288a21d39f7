/*
 * Maps a JSON object with 21 keys to a data class, binding each property to a key of the same
 * name. No property is nullable or has a default, so every key must be present with a non-null
 * value. Counts, states and the price are plain Int values. Both purchase time fields are Long, so
 * values beyond Int range are kept.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A Moshi adapter is generated for this class, and it throws on any missing or null key because
 * every property is required.
 */
@JsonClass(generateAdapter = true)
data class HuaweiPurches(
    @Json(name = "applicationId")
    val applicationId: Int,
    @Json(name = "autoRenewing")
    val autoRenewing: Boolean,
    @Json(name = "confirmed")
    val confirmed: Int,
    @Json(name = "consumptionState")
    val consumptionState: Int,
    @Json(name = "country")
    val country: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "kind")
    val kind: Int,
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "packageName")
    val packageName: String,
    @Json(name = "payOrderId")
    val payOrderId: String,
    @Json(name = "payType")
    val payType: String,
    @Json(name = "price")
    val price: Int,
    @Json(name = "productId")
    val productId: String,
    @Json(name = "productName")
    val productName: String,
    @Json(name = "purchaseState")
    val purchaseState: Int,
    @Json(name = "purchaseTime")
    val purchaseTime: Long,
    @Json(name = "purchaseTimeMillis")
    val purchaseTimeMillis: Long,
    @Json(name = "purchaseToken")
    val purchaseToken: String,
    @Json(name = "purchaseType")
    val purchaseType: Int,
    @Json(name = "responseCode")
    val responseCode: String,
    @Json(name = "sdkChannel")
    val sdkChannel: String
)
