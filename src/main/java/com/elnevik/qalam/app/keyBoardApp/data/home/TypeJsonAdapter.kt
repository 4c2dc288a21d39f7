/*
 * Reads and writes Type as a JSON object with descriptionAr, descriptionEn and id string fields.
 * fromJson fills one nullable local per field as names arrive in any order. It builds Type only
 * after the object ends. toJson writes the three fields in a fixed order and rejects a null value.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypeJsonAdapter(moshi: Moshi) : JsonAdapter<Type>() {
  /**
   * selectName returns each name's position here: 0, 1 or 2, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("descriptionAr",
      "descriptionEn", "id")

  /**
   * One String adapter serves all three fields because they share the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "descriptionAr")

  /**
   * Capacity 26 matches the built text: 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Type").append(')') }

  override fun fromJson(reader: JsonReader): Type {
    var descriptionAr: String? = null
    var descriptionEn: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> descriptionAr = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("descriptionAr", "descriptionAr", reader)
        1 -> descriptionEn = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("descriptionEn", "descriptionEn", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is checked after endObject. A JSON null has already failed as unexpected null
    // inside the loop, while an absent key fails here as a missing property.
    return Type(
        descriptionAr = descriptionAr ?: throw Util.missingProperty("descriptionAr",
            "descriptionAr", reader),
        descriptionEn = descriptionEn ?: throw Util.missingProperty("descriptionEn",
            "descriptionEn", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Type?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("descriptionAr")
    stringAdapter.toJson(writer, value_.descriptionAr)
    writer.name("descriptionEn")
    stringAdapter.toJson(writer, value_.descriptionEn)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
