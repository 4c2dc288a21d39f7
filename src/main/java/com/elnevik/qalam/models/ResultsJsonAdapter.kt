/*
 * Converts Results to and from JSON with Moshi's streaming reader and writer. The flagged_tokens
 * array goes through a list adapter that Moshi builds from the element type.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultsJsonAdapter(moshi: Moshi) : JsonAdapter<Results>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flagged_tokens")

  private val nullableListOfNullableFlaggedTokenAdapter: JsonAdapter<List<FlaggedToken>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlaggedToken::class.java),
      emptySet(), "flagged_tokens")

  /**
   * 29 is the exact length: 21 for the prefix, 7 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Results").append(')') }

  override fun fromJson(reader: JsonReader): Results {
    var flagged_tokens: List<FlaggedToken>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If flagged_tokens appears twice, only the later list is kept.
        0 -> flagged_tokens = nullableListOfNullableFlaggedTokenAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Results(
        flagged_tokens = flagged_tokens
    )
  }

  override fun toJson(writer: JsonWriter, value_: Results?) {
    // Only the top-level value must be non-null, and a null flagged_tokens is still passed on to
    // the list adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flagged_tokens")
    nullableListOfNullableFlaggedTokenAdapter.toJson(writer, value_.flagged_tokens)
    writer.endObject()
  }
}
