/*
 * Holds the body of a rephrasing request: document id, rephrasing type id, the text and an
 * optional earlier rephrasing id, all mapped to JSON by Moshi.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RephrasingRequestObj(
    @Json(name = "documentId")
    val documentId: String,
    @Json(name = "rephrasingTypeId")
    val rephrasingTypeId: String,
    @Json(name = "previousRephrasingId")
    val previousRephrasingId: String?,
    @Json(name = "text")
    val text: String
) {
    /**
     * Lets callers omit previousRephrasingId, which is then set to null.
     */
    constructor(
        documentId: String,
        rephrasingTypeId: String,
        text: String
    ) : this(documentId, rephrasingTypeId, null, text)
}
