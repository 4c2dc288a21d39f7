/*
 * Maps a JSON object with title and link keys to PackagesDetailsObj.Package.Feature and back,
 * using one nullable string adapter for both values. Unknown keys are skipped, missing keys stay
 * null, and writing a null Feature throws.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PackagesDetailsObj_Package_FeatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<PackagesDetailsObj.Package.Feature>() {
  /**
   * Index 0 is title and index 1 is link in the when below, so this list and those branches must
   * stay in step.
   */
  private val options: JsonReader.Options  = JsonReader.Options.of("title",
      "link")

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
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          link = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

      }
    }
    reader.endObject()
    // For {"link":"x"} the result is Feature(title = null, link = "x").
    return PackagesDetailsObj.Package.Feature(
        title = title,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value: PackagesDetailsObj.Package.Feature?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output is always title first and then link, whatever order the input used.
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
