/*
 * Reads and writes SocialLoginRequest as a JSON object with one token key. fromJson skips any
 * other key and leaves token null when it is absent. toJson always writes the token key and
 * rejects a null request.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SocialLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SocialLoginRequest>() {
  /**
   * Index 0 here is the branch number matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SocialLoginRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SocialLoginRequest {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated token key overwrites the earlier value.
        0 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject fails unless the reader sits at the closing brace, so the loop above must consume
    // every key.
    reader.endObject()
    return SocialLoginRequest(
        token = token
        )
  }

  public override fun toJson(writer: JsonWriter, value: SocialLoginRequest?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
