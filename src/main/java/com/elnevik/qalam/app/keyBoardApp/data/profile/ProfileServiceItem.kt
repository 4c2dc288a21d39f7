/*
 * A Moshi-mapped profile service entry whose service text and icon number may each be null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileServiceItem(
	@Json(name = "service")
	val service: String?,
	@Json(name = "icon")
	var icon: Int?
)
