package com.elnevik.qalam.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorValidation(
    @Json(name = "payment_amount")
    val paymentAmount: MutableList<String>?
)
