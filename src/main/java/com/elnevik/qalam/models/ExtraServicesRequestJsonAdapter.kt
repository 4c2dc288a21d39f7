/*
 * Maps ExtraServicesRequest to and from a two-key JSON object. One nullable string adapter serves
 * both docId and text, so both fields get the same null handling. fromJson leaves any key that
 * does not appear as null and skips unknown keys. toJson emits docId before text.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraServicesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraServicesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("docId", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "docId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ExtraServicesRequest").append(')') }

  override fun fromJson(reader: JsonReader): ExtraServicesRequest {
    reader.beginObject()
    var docId: String? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns 0 for docId and 1 for text, following the options order, and -1 for
        // any name outside that list.
        0 ->
          docId = nullableStringAdapter.fromJson(reader)
        1 ->
          text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtraServicesRequest(
        docId,
        text
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExtraServicesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("docId")
    nullableStringAdapter.toJson(writer, value_.docId)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
