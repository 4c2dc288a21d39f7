/*
 * Converts between a JSON object and an ErrorValidation by reading and writing only its
 * "payment_amount" key as a nullable list of strings. Parsing walks the object's keys, hands that
 * one key to a list adapter obtained from Moshi, and skips every other key. Writing emits that
 * single key.
 */
package com.elnevik.qalam.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ErrorValidationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorValidation>() {
  /**
   * For "payment_amount", selectName returns index 0; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_amount")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "paymentAmount")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ErrorValidation").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorValidation {
    reader.beginObject()
    var paymentAmount: MutableList<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an absent key leaves paymentAmount
        // null.
        0 -> paymentAmount = nullableMutableListOfStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorValidation(
        paymentAmount = paymentAmount
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorValidation?) {
    // The adapter itself rejects a null value; callers that need to write null must wrap it with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_amount")
    nullableMutableListOfStringAdapter.toJson(writer, value.paymentAmount)
    writer.endObject()
  }
}
