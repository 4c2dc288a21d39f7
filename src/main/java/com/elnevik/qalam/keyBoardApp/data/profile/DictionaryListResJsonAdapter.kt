/*
 * Converts DictionaryListRes to and from JSON, with dictionaryResponse required and
 * dictionaryConfig optional. Two child adapters are fetched from Moshi once, one for the list of
 * entries and one for the config, and fromJson passes each value to the matching one. The required
 * field is checked in two places: an explicit null is caught while reading, and an absent key is
 * caught when the object is built.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import com.elnevik.qalam.keyBoardApp.data.profile.DictionaryListRes.DictionaryConfig
import com.elnevik.qalam.keyBoardApp.data.profile.DictionaryListRes.DictionaryResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DictionaryListResJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryListRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dictionaryResponse",
      "dictionaryConfig")

  private val listOfDictionaryResponseAdapter: JsonAdapter<List<DictionaryResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DictionaryResponse::class.java),
      emptySet(), "dictionaryResponse")

  private val nullableDictionaryConfigAdapter: JsonAdapter<DictionaryConfig?> =
      moshi.adapter(DictionaryConfig::class.java, emptySet(), "dictionaryConfig")

  /**
   * The capacity of 39 is 21 for the prefix, 17 for DictionaryListRes and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DictionaryListRes").append(')') }

  override fun fromJson(reader: JsonReader): DictionaryListRes {
    var dictionaryResponse: List<DictionaryResponse>? = null
    var dictionaryConfig: DictionaryConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A literal JSON null throws right away, naming the key and the reader path, before any
          // later keys are read.
          dictionaryResponse = listOfDictionaryResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dictionaryResponse", "dictionaryResponse", reader)
        }
        1 -> dictionaryConfig = nullableDictionaryConfigAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DictionaryListRes(
        dictionaryResponse = dictionaryResponse ?: throw
            Util.missingProperty("dictionaryResponse", "dictionaryResponse", reader),
        dictionaryConfig = dictionaryConfig
    )
  }

  override fun toJson(writer: JsonWriter, value: DictionaryListRes?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dictionaryResponse")
    listOfDictionaryResponseAdapter.toJson(writer, value.dictionaryResponse)
    writer.name("dictionaryConfig")
    nullableDictionaryConfigAdapter.toJson(writer, value.dictionaryConfig)
    writer.endObject()
  }
}
