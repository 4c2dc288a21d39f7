/*
 * Models a JSON object with one optional results field, mapped to Results.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhrasingResponse(
    @Json(name = "results")
    val results: Results?
)
