/*
 * Reads and writes SpellCheckResponse as a JSON object. The results value goes through an adapter
 * obtained from the given Moshi instance, and any other key is skipped when reading.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpellCheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpellCheckResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")
  private val nullableResultsAdapter: JsonAdapter<Results?> =
      moshi.adapter(Results::class.java, emptySet(), "results")

  /**
   * The capacity 40 is exactly the length of the returned text: 21 characters of prefix, 18 of the
   * class name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SpellCheckResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): SpellCheckResponse {
    var results: Results? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> results = nullableResultsAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for an unlisted key without consuming it, so both the name and
          // its value must be skipped to keep the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpellCheckResponse(
        results = results,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpellCheckResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    nullableResultsAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
