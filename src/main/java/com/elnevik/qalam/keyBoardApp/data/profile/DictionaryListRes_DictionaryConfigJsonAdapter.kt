/*
 * Reads and writes DictionaryConfig as a JSON object with one key, writerAllowedToAddDictionary,
 * whose value goes through a string adapter fetched once from Moshi. Unlike the parent's
 * dictionaryResponse, nothing here is required: a missing or null key yields a config that holds
 * null.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import com.elnevik.qalam.keyBoardApp.data.profile.DictionaryListRes.DictionaryConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DictionaryListRes_DictionaryConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<DictionaryConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("writerAllowedToAddDictionary")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "writerAllowedToAddDictionary")

  /**
   * The capacity of 56 is 21 for the prefix, 34 for DictionaryListRes.DictionaryConfig and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("DictionaryListRes.DictionaryConfig").append(')') }

  override fun fromJson(reader: JsonReader): DictionaryConfig {
    var writerAllowedToAddDictionary: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON string or null is stored as it is. A value of another type, such as true, makes
        // the string adapter throw instead of being turned into text.
        0 -> writerAllowedToAddDictionary = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DictionaryConfig(
        writerAllowedToAddDictionary = writerAllowedToAddDictionary
    )
  }

  override fun toJson(writer: JsonWriter, value: DictionaryConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("writerAllowedToAddDictionary")
    nullableStringAdapter.toJson(writer, value.writerAllowedToAddDictionary)
    writer.endObject()
  }
}
