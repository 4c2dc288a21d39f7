/*
 * Reads and writes OCRResponse as a JSON object for Moshi. fromJson collects the three fields into
 * nullable locals in whatever order they arrive, skipping unknown keys, and builds OCRResponse
 * only after endObject. toJson always emits id, text and ocrBalance in that order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OCRResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OCRResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "ocrBalance")

  /**
   * One String adapter is shared by both the id and text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "ocrBalance")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OCRResponse").append(')') }

  override fun fromJson(reader: JsonReader): OCRResponse {
    var id: String? = null
    var text: String? = null
    var ocrBalance: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order in options: 0 is id, 1 is text and 2 is ocrBalance; -1
      // means the key is not in the table.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        2 -> ocrBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ocrBalance",
            "ocrBalance", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here was absent from the object, so missingProperty is
    // thrown. For example, an object with only id and text fails on ocrBalance.
    return OCRResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        ocrBalance = ocrBalance ?: throw Util.missingProperty("ocrBalance", "ocrBalance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OCRResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("ocrBalance")
    intAdapter.toJson(writer, value_.ocrBalance)
    writer.endObject()
  }
}
