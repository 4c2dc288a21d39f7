/*
 * Converts MetaCode objects to and from JSON objects keyed "code", "message" and "validation".
 * Each value goes through a nullable adapter taken from the Moshi instance passed in. Reading
 * fills local variables key by key and builds the object only after the closing brace is consumed,
 * while writing emits the three keys in a fixed order.
 */
package com.elnevik.qalam.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MetaCodeJsonAdapter(moshi: Moshi) : JsonAdapter<MetaCode>() {
  /**
   * The positions here match the when branches in fromJson: 0 is code, 1 is message and 2 is
   * validation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "validation")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  /**
   * Values inside the map come back as Moshi's plain types, so a number such as 3 is read as 3.0.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "validation")

  /**
   * The capacity of 30 is the exact length of "GeneratedJsonAdapter(MetaCode)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaCode").append(')') }

  override fun fromJson(reader: JsonReader): MetaCode {
    var code: Int? = null
    var message: String? = null
    var validation: Map<String, Any>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, and a missing key leaves null.
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> validation = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MetaCode(
        code = code,
        message = message,
        validation = validation
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetaCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("validation")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.validation)
    writer.endObject()
  }
}
