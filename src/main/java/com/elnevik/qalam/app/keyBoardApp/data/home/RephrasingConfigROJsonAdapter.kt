/*
 * Converts RephrasingConfigRO to and from JSON by handing nested values to other adapters: a
 * Limits adapter for the limits object and a list adapter for the types array. fromJson gathers
 * both into nullable locals, skips unknown keys and builds the result after endObject. toJson
 * writes limits first, then types.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RephrasingConfigROJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RephrasingConfigRO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limits", "types")

  private val limitsAdapter: JsonAdapter<Limits> = moshi.adapter(Limits::class.java, emptySet(),
      "limits")

  /**
   * Types.newParameterizedType builds List<Type> as a runtime type, so Moshi can resolve an
   * adapter for the element class despite generic erasure.
   */
  private val listOfTypeAdapter: JsonAdapter<List<Type>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Type::class.java),
      emptySet(), "types")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RephrasingConfigRO").append(')') }

  override fun fromJson(reader: JsonReader): RephrasingConfigRO {
    var limits: Limits? = null
    var types_: List<Type>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> limits = limitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limits", "limits",
            reader)
        // Error messages report the property name types_, while the JSON key they refer to is
        // types.
        1 -> types_ = listOfTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_",
            "types", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RephrasingConfigRO(
        limits = limits ?: throw Util.missingProperty("limits", "limits", reader),
        types = types_ ?: throw Util.missingProperty("types_", "types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RephrasingConfigRO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limits")
    limitsAdapter.toJson(writer, value_.limits)
    writer.name("types")
    listOfTypeAdapter.toJson(writer, value_.types)
    writer.endObject()
  }
}
