/*
 * Reads and writes TashkeelResponse as a JSON object with one text key. It skips any other key on
 * read and throws on a null value on write.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TashkeelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TashkeelResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * 38 matches the output length: 21 prefix characters, 16 for the class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TashkeelResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): TashkeelResponse {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TashkeelResponse(
        text = text,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TashkeelResponse?) {
    // Nulls are refused here; a caller that needs to write a null must use the nullSafe wrapper,
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
