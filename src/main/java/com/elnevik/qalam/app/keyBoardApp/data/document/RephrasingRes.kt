/*
 * Holds a rephrasing response: the rephrased text and its rephrasingId, both required strings in
 * JSON.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RephrasingRes(
    @Json(name = "rephrasedText")
    val rephrasedText: String,
    @Json(name = "rephrasingId")
    val rephrasingId: String
)
