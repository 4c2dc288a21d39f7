/*
 * Response model for a dictionary listing: a required list of entries, each with a nullable id,
 * word and userName, plus an optional config whose writerAllowedToAddDictionary value arrives as a
 * string.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryListRes(
        @Json(name = "dictionaryResponse") val dictionaryResponse: List<DictionaryResponse>,
        @Json(name = "dictionaryConfig") val dictionaryConfig: DictionaryConfig?
) {
    @JsonClass(generateAdapter = true)
    data class DictionaryResponse(
            @Json(name = "id") val id: String?,
            @Json(name = "word") val word: String?,
            @Json(name = "userName") val userName: String?
    )

    @JsonClass(generateAdapter = true)
    data class DictionaryConfig(
            @Json(name = "writerAllowedToAddDictionary") val writerAllowedToAddDictionary: String?
    )
}
