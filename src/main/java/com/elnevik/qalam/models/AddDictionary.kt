/*
 * Carries a list of possibly null words and a required context string for JSON.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddDictionary(
		@Json(name = "words") val words: List<String?>?,
		@Json(name = "context") val context: String)
