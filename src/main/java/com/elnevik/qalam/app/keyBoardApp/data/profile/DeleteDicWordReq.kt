/*
 * Request body listing the ids to delete; the list itself may be null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteDicWordReq(
        @Json(name = "ids") val ids: List<String>?
)
