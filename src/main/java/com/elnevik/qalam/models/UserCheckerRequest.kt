/*
 * Request body with an optional document id and the text to check.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCheckerRequest(

	@Json(name = "docId")
	val docId: String?,

	@Json(name = "text")
	val text: String?
)
