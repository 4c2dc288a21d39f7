/*
 * Reads and writes DeleteDicWordReq as a JSON object with one key, ids. The list adapter is built
 * once from Moshi for a List of String type, and both fromJson and toJson pass the array to it.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeleteDicWordReqJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteDicWordReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ids")

  /**
   * The capacity of 38 is the exact length: 21 for the prefix, 16 for DeleteDicWordReq and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DeleteDicWordReq").append(')') }

  override fun fromJson(reader: JsonReader): DeleteDicWordReq {
    var ids: List<String?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only ids matches, at index 0, and any other key is skipped. If ids never appears, or is a
      // JSON null, the request is built with a null list.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> ids = nullableListOfNullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DeleteDicWordReq(
        ids = ids
    )
  }

  override fun toJson(writer: JsonWriter, value: DeleteDicWordReq?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    nullableListOfNullableStringAdapter.toJson(writer, value.ids)
    writer.endObject()
  }
}
