/*
 * Holds a required list of entries, each with nullable id, word and userName strings, and a
 * nullable config object that keeps writerAllowedToAddDictionary as a string. Each nested class
 * carries its own JsonClass annotation.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryListRes(
  @Json(name = "dictionaryResponse")
  val dictionaryResponse: List<DictionaryResponse>,
  @Json(name = "dictionaryConfig")
  val dictionaryConfig: DictionaryConfig?
) {
  @JsonClass(generateAdapter = true)
  data class DictionaryResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "word")
    val word: String?,
    @Json(name = "userName")
    val userName: String?
  )

  @JsonClass(generateAdapter = true)
  data class DictionaryConfig(
    @Json(name = "writerAllowedToAddDictionary")
    val writerAllowedToAddDictionary: String?
  )
}
