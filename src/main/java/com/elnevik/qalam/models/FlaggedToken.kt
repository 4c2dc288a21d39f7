/*
 * Describes one flagged word with its text, start and end indices, suggestions and a type label;
 * the indices and type can be changed after parsing.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlaggedToken(
		@Json(name = "end_index") var end_index: Int?,
		@Json(name = "original_word") val original_word: String?,
		@Json(name = "start_index") var start_index: Int?,
		@Json(name = "suggestions") val suggestions: List<Suggestion?>?,
		var type: String?)
