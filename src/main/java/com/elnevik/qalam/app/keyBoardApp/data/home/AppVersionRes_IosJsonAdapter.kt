/*
 * Reads and writes the iOS entry as a JSON object with "version" and "forceUpdate", and both are
 * optional. Unlike the Android adapter, nothing is required here. Absent or null fields simply
 * stay null, so an empty object {} yields Ios(null, null).
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppVersionRes_IosJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionRes.Ios>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version", "forceUpdate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  /**
   * The boxed Boolean type, unlike the primitive type used for Android, lets forceUpdate be read
   * as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "forceUpdate")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AppVersionRes.Ios").append(')') }

  override fun fromJson(reader: JsonReader): AppVersionRes.Ios {
    var version: String? = null
    var forceUpdate: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so an explicit null and a missing key give the same result.
        0 -> version = nullableStringAdapter.fromJson(reader)
        1 -> forceUpdate = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppVersionRes.Ios(
        version = version,
        forceUpdate = forceUpdate
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppVersionRes.Ios?) {
    // Only the entry itself must be non-null, while each of its fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("forceUpdate")
    nullableBooleanAdapter.toJson(writer, value_.forceUpdate)
    writer.endObject()
  }
}
