/*
 * Carries the details sent to verify a purchase: package, product, purchase token, order id and a
 * hashed code, all optional strings.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPaymentReqObj(
    @Json(name = "packageName")
    val packageName: String?,
    @Json(name = "productId")
    val productId: String?,
    @Json(name = "purchaseToken")
    val purchaseToken: String?,
   @Json(name = "orderId")
   val orderId: String?,
    @Json(name = "hashedCode")
    val hashedCode: String?
)
