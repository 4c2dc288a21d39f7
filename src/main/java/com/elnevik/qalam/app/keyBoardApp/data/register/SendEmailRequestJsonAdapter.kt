/*
 * Moshi adapter that reads and writes SendEmailRequest as a JSON object with a single "email" key,
 * handing the string value to Moshi's own String adapter.
 */
package com.elnevik.qalam.app.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendEmailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  override fun toString(): String =
      buildString(38) {
          append("GeneratedJsonAdapter(").append("SendEmailRequest").append(')') }

  override fun fromJson(reader: JsonReader): SendEmailRequest {
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other name;
      // unknown keys are skipped, so extra fields never fail parsing.
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "email" key leaves email null, and a repeated key keeps the last value read.
    return SendEmailRequest(
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value: SendEmailRequest?) {
    // Only non-null values can be written here; to write nulls, wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
