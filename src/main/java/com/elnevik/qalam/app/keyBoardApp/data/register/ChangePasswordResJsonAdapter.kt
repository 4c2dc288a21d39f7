/*
 * Reads and writes ChangePasswordRes as a one-key JSON object with Moshi, handing the value to a
 * boxed Boolean adapter and skipping unknown keys on read.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangePasswordResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangePasswordRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isPermanent")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPermanent")

  /**
   * 39 is the 21-character prefix plus the 17-character class name plus ')'.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChangePasswordRes").append(')')
  }

  override fun fromJson(reader: JsonReader): ChangePasswordRes {
    var isPermanent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for isPermanent and -1 for any other key; if isPermanent never appears,
      // the result holds null.
      when (reader.selectName(options)) {
        0 -> isPermanent = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangePasswordRes(
        isPermanent = isPermanent
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangePasswordRes?) {
    // A null response itself is rejected; only the inner flag may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPermanent")
    nullableBooleanAdapter.toJson(writer, value_.isPermanent)
    writer.endObject()
  }
}
