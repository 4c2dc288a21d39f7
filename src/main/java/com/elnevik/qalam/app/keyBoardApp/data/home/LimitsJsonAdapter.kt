/*
 * Converts Limits to and from a JSON object for Moshi. fromJson reads the fields in any order into
 * nullable locals, matching names through the options table, and builds Limits only after the
 * object closes. toJson writes both fields in a fixed order through the shared Int adapter.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Limits>() {
  /**
   * The order of names here sets the branch numbers in fromJson: 0 is wordsLowerLimit and 1 is
   * wordsUpperLimit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wordsLowerLimit",
      "wordsUpperLimit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "wordsLowerLimit")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Limits").append(')') }

  override fun fromJson(reader: JsonReader): Limits {
    var wordsLowerLimit: Int? = null
    var wordsUpperLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while an absent key is caught later by
        // missingProperty; if a key appears twice, the last value wins.
        0 -> wordsLowerLimit = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("wordsLowerLimit", "wordsLowerLimit", reader)
        1 -> wordsUpperLimit = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("wordsUpperLimit", "wordsUpperLimit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here never appeared in the object, so missingProperty is thrown. For
    // example, {"wordsLowerLimit":5} fails on wordsUpperLimit.
    return Limits(
        wordsLowerLimit = wordsLowerLimit ?: throw Util.missingProperty("wordsLowerLimit",
            "wordsLowerLimit", reader),
        wordsUpperLimit = wordsUpperLimit ?: throw Util.missingProperty("wordsUpperLimit",
            "wordsUpperLimit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Limits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wordsLowerLimit")
    intAdapter.toJson(writer, value_.wordsLowerLimit)
    writer.name("wordsUpperLimit")
    intAdapter.toJson(writer, value_.wordsUpperLimit)
    writer.endObject()
  }
}
