/*
 * Reads and writes the Android entry as a JSON object with "version" and "forceUpdate", and both
 * are required. Reading collects each field into a nullable local and builds the entry only after
 * the object closes. A field that is absent or explicitly null therefore aborts parsing with an
 * exception instead of producing a default.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppVersionRes_AndroidJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppVersionRes.Android>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version", "forceUpdate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "forceUpdate")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AppVersionRes.Android").append(')') }

  override fun fromJson(reader: JsonReader): AppVersionRes.Android {
    var version: String? = null
    var forceUpdate: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null, such as "version": null, throws here through unexpectedNull
        // rather than being treated as missing.
        0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        1 -> forceUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceUpdate",
            "forceUpdate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here: {"forceUpdate": true} reaches the end of the object with
    // version still null and throws missingProperty for "version".
    return AppVersionRes.Android(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        forceUpdate = forceUpdate ?: throw Util.missingProperty("forceUpdate", "forceUpdate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppVersionRes.Android?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("forceUpdate")
    booleanAdapter.toJson(writer, value_.forceUpdate)
    writer.endObject()
  }
}
