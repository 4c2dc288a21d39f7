/*
 * Reads and writes extras as a JSON object with one int field, limit, without reflection. Unknown
 * keys are skipped, and a missing or null limit throws while reading.
 */
package com.elnevik.qalam.app.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class extrasJsonAdapter(moshi: Moshi) : JsonAdapter<extras>() {
  /**
   * selectName returns 0 for "limit" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "limit")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("extras").append(')')
  }

  override fun fromJson(reader: JsonReader): extras {
    var limit: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws instead of leaving limit unset; if the key repeats, the last value
        // wins.
        0 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with limit still null means the key never appeared, so missingProperty
    // is thrown.
    return extras(
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: extras?) {
    // A null extras throws; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
