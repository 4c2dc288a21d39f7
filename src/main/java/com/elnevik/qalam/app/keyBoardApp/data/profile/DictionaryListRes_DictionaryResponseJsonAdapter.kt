/*
 * Converts JSON objects to and from DictionaryListRes.DictionaryResponse with Moshi's streaming
 * reader and writer. Reading matches each key against a prebuilt options table by index and
 * decodes all three fields through one shared nullable-string adapter. Writing always emits the
 * three keys in a fixed order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DictionaryListRes_DictionaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DictionaryListRes.DictionaryResponse>() {
  
  /**
   * The indices 0, 1 and 2 of these names are what selectName returns in fromJson, so the order
   * here must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "word",
      "userName")
  
  /**
   * One String? adapter serves all three fields; "id" is only the field name Moshi passes along
   * with the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")
  
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("DictionaryListRes.DictionaryResponse").append(')') }
  
  override fun fromJson(reader: JsonReader): DictionaryListRes.DictionaryResponse {
    var _reader = reader
    var id: String? = null
    var word: String? = null
    var userName: String? = null
    
    _reader.beginObject()
    while (_reader.hasNext()) {
      // A missing key leaves its field null, and a repeated key is overwritten, so the last value
      // wins.
      when (_reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(_reader)
        1 -> word = nullableStringAdapter.fromJson(_reader)
        2 -> userName = nullableStringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return DictionaryListRes.DictionaryResponse(
        id = id,
        word = word,
        userName = userName
    )
  }
  
  /**
   * A null value throws instead of writing JSON null; nullSafe() is the way to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: DictionaryListRes.DictionaryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("word")
    nullableStringAdapter.toJson(writer, value_.word)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
