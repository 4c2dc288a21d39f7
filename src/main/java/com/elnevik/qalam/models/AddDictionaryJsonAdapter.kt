/*
 * Reads and writes AddDictionary objects as JSON, holding one nested adapter per field type, each
 * obtained from the Moshi instance at construction. fromJson walks the object's names in any
 * order, storing each recognized value and skipping the rest. It builds the model only after the
 * closing brace. toJson writes words and then context in a fixed order. context is mandatory on
 * input, while words may be absent or null.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddDictionaryJsonAdapter(moshi: Moshi) : JsonAdapter<AddDictionary>() {
  /**
   * The order of names here fixes the numbers selectName returns: 0 is words and 1 is context.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("words", "context")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "words")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "context")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AddDictionary").append(')') }

  override fun fromJson(reader: JsonReader): AddDictionary {
    reader.beginObject()
    var wordsList: List<String?>? = null
    var context: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          wordsList = nullableListOfNullableStringAdapter.fromJson(reader)
        // An explicit JSON null for context fails here at once, while an absent context key fails
        // later when the model is built.
        1 ->
          context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
              "context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddDictionary(
        wordsList,
        context ?: throw Util.missingProperty("context", "context", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddDictionary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("words")
    nullableListOfNullableStringAdapter.toJson(writer, value_.words)
    writer.name("context")
    stringAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
