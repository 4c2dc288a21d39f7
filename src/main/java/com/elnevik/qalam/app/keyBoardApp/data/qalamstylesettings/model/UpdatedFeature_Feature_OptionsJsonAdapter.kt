/*
 * Converts UpdatedFeature.Feature.Options to and from a JSON object holding one required string,
 * "value". Any other key is skipped while reading, and writing emits only "value".
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("FunctionName")
internal class UpdatedFeature_Feature_OptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatedFeature.Feature.Options>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdatedFeature.Feature.Options").append(')') }

  override fun fromJson(reader: JsonReader): UpdatedFeature.Feature.Options? {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns 0 for "value" and -1 for every other name, whose whole value, including nested
      // arrays or objects, is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
      }
    }
    reader.endObject()
    // If "value" appeared more than once the last one wins; if it never appeared, missingProperty
    // throws and reports the reader's path.
    return UpdatedFeature.Feature.Options(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatedFeature.Feature.Options?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
