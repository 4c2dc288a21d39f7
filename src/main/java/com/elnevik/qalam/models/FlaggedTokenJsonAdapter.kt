/*
 * Converts FlaggedToken to and from JSON with five keys, all optional. Three adapters from the
 * Moshi instance cover the field types. A nullable boxed Int adapter is shared by both indices,
 * and a nullable String adapter is shared by original_word and type. A list adapter hands each
 * element to whatever adapter Moshi holds for Suggestion. fromJson collects values in any key
 * order, skips unknown keys and calls the constructor once at the end. toJson writes the keys in a
 * fixed order.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FlaggedTokenJsonAdapter(moshi: Moshi) : JsonAdapter<FlaggedToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("end_index", "original_word",
      "start_index", "suggestions", "type")

  /**
   * javaObjectType yields java.lang.Integer rather than the primitive int, so a JSON null reads as
   * a Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "end_index")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "original_word")

  private val nullableListOfNullableSuggestionAdapter: JsonAdapter<List<Suggestion?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Suggestion::class.java), emptySet(),
      "suggestions")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FlaggedToken").append(')') }

  override fun fromJson(reader: JsonReader): FlaggedToken {
    reader.beginObject()
    var end_index: Int? = null
    var original_word: String? = null
    var start_index: Int? = null
    var suggestions: List<Suggestion?>? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"start_index":3,"end_index":7} hits case 2 and then case 0, giving
        // start_index 3 and end_index 7 with every other field left null.
        0 ->
          end_index = nullableIntAdapter.fromJson(reader)
        1 ->
          original_word = nullableStringAdapter.fromJson(reader)
        2 ->
          start_index = nullableIntAdapter.fromJson(reader)
        3 ->
          suggestions = nullableListOfNullableSuggestionAdapter.fromJson(reader)
        4 ->
          type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FlaggedToken(
        end_index,
        original_word,
        start_index,
        suggestions,
        type
    )
  }

  override fun toJson(writer: JsonWriter, value_: FlaggedToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("end_index")
    nullableIntAdapter.toJson(writer, value_.end_index)
    writer.name("original_word")
    nullableStringAdapter.toJson(writer, value_.original_word)
    writer.name("start_index")
    nullableIntAdapter.toJson(writer, value_.start_index)
    writer.name("suggestions")
    nullableListOfNullableSuggestionAdapter.toJson(writer, value_.suggestions)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
