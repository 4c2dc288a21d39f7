/*
 * Converts LoginResponse to and from a JSON object for Moshi. fromJson accepts the keys in any
 * order, matches each one by position against a fixed options table, and keeps its value in a
 * local until the object closes, then builds the response. toJson writes all seven keys in
 * declaration order through the same two shared adapters. Both directions depend on the option
 * indices matching the when branches.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
  /**
   * selectName returns the position in this list, so reordering these names means renumbering
   * every when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken",
      "challengeName", "token", "code", "userId", "message")

  /**
   * Shared by all six String fields, not only accessToken.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  /**
   * Uses the boxed Integer type, so a JSON null for code reads as null instead of throwing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LoginResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    var challengeName: String? = null
    var token: String? = null
    var code: Int? = null
    var userId: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins; -1 means the name is not in options.
      when (reader.selectName(options)) {
        0 -> accessToken = nullableStringAdapter.fromJson(reader)
        1 -> refreshToken = nullableStringAdapter.fromJson(reader)
        2 -> challengeName = nullableStringAdapter.fromJson(reader)
        3 -> token = nullableStringAdapter.fromJson(reader)
        4 -> code = nullableIntAdapter.fromJson(reader)
        5 -> userId = nullableStringAdapter.fromJson(reader)
        6 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value, including any nested object or array, must be consumed so
          // the next hasNext call starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginResponse(
        accessToken = accessToken,
        refreshToken = refreshToken,
        challengeName = challengeName,
        token = token,
        code = code,
        userId = userId,
        message = message
        )
  }

  public override fun toJson(writer: JsonWriter, value: LoginResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null field still emits its key depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("refreshToken")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.name("challengeName")
    nullableStringAdapter.toJson(writer, value.challengeName)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
