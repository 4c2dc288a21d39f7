/*
 * Reads and writes a feature object made of the title and link keys, both handled by one shared
 * nullable-string adapter. Other keys are consumed and ignored, an absent key yields null, and a
 * repeated key keeps its last value.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PackagesDetailsObj_Package_FeatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<PackagesDetailsObj.Package.Feature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PackagesDetailsObj.Package.Feature").append(')')
  }

  override fun fromJson(reader: JsonReader): PackagesDetailsObj.Package.Feature {
    var title: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is title and 1 is link, following their order in options.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PackagesDetailsObj.Package.Feature(
        title = title,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value: PackagesDetailsObj.Package.Feature?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written as title then link, the same names fromJson matches, so a written feature
    // reads back to an equal object.
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
