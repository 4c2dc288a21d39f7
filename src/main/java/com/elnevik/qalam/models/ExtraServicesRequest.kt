/*
 * Pairs an optional document id with optional text, each under a same-named JSON key.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraServicesRequest(
		@Json(name = "docId") val docId: String?,
		@Json(name = "text") val text: String?)
