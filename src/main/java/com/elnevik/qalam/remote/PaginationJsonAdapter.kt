/*
 * Reads and writes Pagination as a JSON object whose only known key is next_id. Other keys are
 * skipped, and a missing key leaves nextId null.
 */
package com.elnevik.qalam.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "nextId")

  /**
   * The capacity of 32 is the exact length of "GeneratedJsonAdapter(Pagination)".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')') }

  override fun fromJson(reader: JsonReader): Pagination {
    var nextId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nextId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Pagination(
        nextId = nextId
    )
  }

  /**
   * A null Pagination throws, so callers that need null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, and whether a null id appears as null or is dropped depends on
    // the writer's serializeNulls setting.
    writer.name("next_id")
    nullableStringAdapter.toJson(writer, value_.nextId)
    writer.endObject()
  }
}
