/*
 * Data for one term suggestion; every field is nullable and maps to the JSON key of the same name.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermSuggestion(

	@Json(name = "from")
	val from: Int?,

	@Json(name = "original")
	val original: String?,

	@Json(name = "replacement")
	val replacement: String?,

	@Json(name = "to")
	val to: Int?
)
