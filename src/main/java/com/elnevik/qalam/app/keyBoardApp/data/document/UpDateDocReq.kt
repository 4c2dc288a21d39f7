/*
 * Request body with one optional content string, keyed content in JSON.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpDateDocReq(@Json(name = "content") val content: String?)
