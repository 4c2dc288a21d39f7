/*
 * Holds one service entry with nullable free and paid status codes, read and written by
 * PaymentServiceItemJsonAdapter.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentServiceItem(

    @Json(name = "service")
    val service: String?,

    @Json(name = "freeStatus")
    var freeStatus: Int?,

    @Json(name = "paidStatus")
    var paidStatus: Int?

)
