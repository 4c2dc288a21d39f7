/*
 * Request body carrying one nullable document name under JSON key name.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddDocReq(
    @Json(name = "name") val name: String?
)
