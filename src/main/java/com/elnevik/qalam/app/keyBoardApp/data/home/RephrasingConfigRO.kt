/*
 * Pairs a Limits object with a list of Type entries; both are required in the JSON.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RephrasingConfigRO (
    @Json(name = "limits")
    val limits: Limits,
    @Json(name = "types")
    val types: List<Type>
)
