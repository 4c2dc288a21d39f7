/*
 * Holds one purchase's identifiers under matching JSON names, all nullable; PaymentRepo sends it
 * for remote verification and also stores it locally.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPaymentReqObj(
    @Json(name = "packageName") val packageName: String?,
    @Json(name = "productId") val productId: String?,
    @Json(name = "purchaseToken") val purchaseToken: String?,
    @Json(name = "orderId") val orderId: String?,
    @Json(name = "hashedCode") val hashedCode: String?
)
