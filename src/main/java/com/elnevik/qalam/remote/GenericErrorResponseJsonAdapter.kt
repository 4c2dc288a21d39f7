/*
 * Reads and writes GenericErrorResponse as a JSON object with "meta" and "errors" keys, each
 * handled by an adapter Moshi supplies for its type. fromJson collects both into locals as the
 * keys arrive, skips unknown keys, then builds the response. toJson always writes both keys, even
 * when their values are null.
 */
package com.elnevik.qalam.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GenericErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "errors")

  private val nullableMetaCodeAdapter: JsonAdapter<MetaCode?> = moshi.adapter(MetaCode::class.java,
      emptySet(), "meta")

  /**
   * The map's values are typed Any, so nested error content comes back in Moshi's generic forms
   * such as maps, lists, strings and doubles.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "errorValidation")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GenericErrorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GenericErrorResponse {
    reader.beginObject()
    var meta: MetaCode? = null
    var errorValidation: Map<String, Any>? = null
    while (reader.hasNext()) {
      // Index 0 is "meta", 1 is "errors", -1 is anything else. A key seen twice keeps its last
      // value, and a missing key stays null.
      when (reader.selectName(options)) {
        0 -> meta = nullableMetaCodeAdapter.fromJson(reader)
        1 -> errorValidation = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenericErrorResponse(
        meta = meta,
        errorValidation = errorValidation
    )
  }

  override fun toJson(writer: JsonWriter, value: GenericErrorResponse?) {
    // Writing null must go through nullSafe(), because this adapter only accepts a non-null
    // response.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableMetaCodeAdapter.toJson(writer, value.meta)
    writer.name("errors")
    nullableMapOfStringAnyAdapter.toJson(writer, value.errorValidation)
    writer.endObject()
  }
}
