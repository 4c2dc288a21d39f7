/*
 * Converts EmptyRes to and from a JSON object with the single key string. fromJson accepts that
 * key anywhere in the object and keeps the last value if the key repeats. It ignores every other
 * key, so an empty object yields EmptyRes(null). toJson hands the field, null or not, to the
 * string adapter, and it throws on a null EmptyRes itself.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyResJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("string")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "string")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("EmptyRes").append(')') }

  override fun fromJson(reader: JsonReader): EmptyRes {
    reader.beginObject()
    var string: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          string = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmptyRes(
        string
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmptyRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("string")
    nullableStringAdapter.toJson(writer, value_.string)
    writer.endObject()
  }
}
