/*
 * Holds one optional string mapped to the JSON key string.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyRes(
		@Json(name = "string") val string: String?)
