/*
 * Converts Suggestion to and from a JSON object with the keys priority, reasons and text, each
 * read through its own nullable adapter from Moshi. Keys not in the options list are skipped, a
 * missing key leaves its field null, and a repeated key keeps its last value.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<Suggestion>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the 0, 1
   * and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "priority",
      "reasons",
      "text",
  )

  /**
   * The boxed Integer type is requested so that a JSON null reads as null instead of failing as a
   * primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType),
          emptySet(), "reasons")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * 32 is the exact length of the resulting text: 21 + 10 + 1.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Suggestion").append(')')
    }

  public override fun fromJson(reader: JsonReader): Suggestion {
    var priority: Int? = null
    var reasons: List<String?>? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> priority = nullableIntAdapter.fromJson(reader)
        1 -> reasons = nullableListOfNullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Suggestion(
        priority = priority,
        reasons = reasons,
        text = text,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Suggestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("reasons")
    nullableListOfNullableStringAdapter.toJson(writer, value_.reasons)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
