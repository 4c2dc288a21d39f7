/*
 * Converts PhrasingResponse to and from JSON with Moshi's streaming reader and writer. The nested
 * results value goes to a Results adapter that is fetched from Moshi once, at construction.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhrasingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhrasingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val nullableResultsAdapter: JsonAdapter<Results?> = moshi.adapter(Results::class.java,
      emptySet(), "results")

  /**
   * 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PhrasingResponse").append(')') }

  override fun fromJson(reader: JsonReader): PhrasingResponse {
    var results: Results? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> results = nullableResultsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent results name leaves the field null instead of raising an error.
    return PhrasingResponse(
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhrasingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    nullableResultsAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
