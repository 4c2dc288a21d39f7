/*
 * Converts RefreshTokeResponse to and from JSON for Moshi. fromJson matches each key against the
 * options table, reads expires_in with an Int adapter and the other three fields with one shared
 * String adapter, and builds the object after the closing brace. toJson writes the four keys in
 * declaration order. Unlisted keys are skipped on read and never written.
 */
package com.elnevik.qalam.keyBoardApp.data.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RefreshTokeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokeResponse>() {
  /**
   * Indices 0 to 3 line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "id_token", "token_type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "access_token")

  /**
   * Uses the boxed Integer type, so a null expires_in reads as null; a number such as 3600.5 that
   * is not an exact integer fails the read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "expires_in")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefreshTokeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RefreshTokeResponse {
    var access_token: String? = null
    var expires_in: Int? = null
    var id_token: String? = null
    var token_type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> access_token = nullableStringAdapter.fromJson(reader)
        1 -> expires_in = nullableIntAdapter.fromJson(reader)
        2 -> id_token = nullableStringAdapter.fromJson(reader)
        3 -> token_type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshTokeResponse(
        access_token = access_token,
        expires_in = expires_in,
        id_token = id_token,
        token_type = token_type
        )
  }

  public override fun toJson(writer: JsonWriter, value: RefreshTokeResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value.access_token)
    writer.name("expires_in")
    nullableIntAdapter.toJson(writer, value.expires_in)
    writer.name("id_token")
    nullableStringAdapter.toJson(writer, value.id_token)
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value.token_type)
    writer.endObject()
  }
}
