/*
 * Describes one service by name, with free and paid status values, each nullable when absent.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentServiceItem(
    @param:Json(name = "service") val service: String?,
    @param:Json(name = "freeStatus") var freeStatus: Int?,
    @param:Json(name = "paidStatus") var paidStatus: Int?
)
