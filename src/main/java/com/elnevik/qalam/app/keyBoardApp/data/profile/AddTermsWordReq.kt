/*
 * Request body holding a canonicalWord string and an invalidWords string, both nullable,
 * serialized by Moshi.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTermsWordReq(
    @Json(name = "canonicalWord") val canonicalWord: String?,
    @Json(name = "invalidWords") val invalidWords: String?
)
