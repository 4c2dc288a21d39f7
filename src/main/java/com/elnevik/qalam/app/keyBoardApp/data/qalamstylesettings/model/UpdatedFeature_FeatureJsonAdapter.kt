/*
 * Converts UpdatedFeature.Feature to and from a JSON object with the keys "id" and "options". It
 * reads the string itself and hands the nested object to the UpdatedFeature.Feature.Options
 * adapter. Both keys are required and non-null, so the object is built directly through its
 * constructor once the whole JSON object is consumed, and unknown keys are skipped.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("FunctionName")
internal class UpdatedFeature_FeatureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatedFeature.Feature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val optionsAdapter: JsonAdapter<UpdatedFeature.Feature.Options> =
      moshi.adapter(UpdatedFeature.Feature.Options::class.java, emptySet(), "options")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdatedFeature.Feature").append(')') }

  override fun fromJson(reader: JsonReader): UpdatedFeature.Feature? {
    var id: String? = null
    var options_: UpdatedFeature.Feature.Options? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "id" and 1 is "options", following the order passed to JsonReader.Options.of.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // An explicit null for "options" throws here, while an absent key throws missingProperty
          // when the object is built.
          options_ = optionsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("options_", "options", reader)
        }
      }
    }
    reader.endObject()
    return UpdatedFeature.Feature(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatedFeature.Feature?) {
    // Null input is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("options")
    optionsAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
