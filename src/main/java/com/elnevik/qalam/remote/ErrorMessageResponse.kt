package com.elnevik.qalam.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorMessageResponse(
    @Json(name = "code")
    val code: Int?
)
