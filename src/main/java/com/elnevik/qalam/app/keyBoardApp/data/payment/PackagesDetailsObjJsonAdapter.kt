/*
 * Converts between a JSON object and PackagesDetailsObj using Moshi's streaming reader and writer.
 * The single packages field is handed to a list adapter, which is taken from the Moshi instance at
 * construction and handles each element in turn. Reading accepts missing and unknown keys, while
 * writing rejects a null value.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PackagesDetailsObjJsonAdapter(moshi: Moshi) : JsonAdapter<PackagesDetailsObj>() {
  private val options: JsonReader.Options = JsonReader.Options.of("packages")

  private val nullableListOfNullablePackageAdapter:
      JsonAdapter<List<PackagesDetailsObj.Package?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PackagesDetailsObj.Package::class.java), emptySet(), "packages")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PackagesDetailsObj").append(')')
  }

  override fun fromJson(reader: JsonReader): PackagesDetailsObj {
    var packages: List<PackagesDetailsObj.Package?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 when the key is packages. It returns -1 for any other key, and that
      // key's name and value are then both skipped.
      when (reader.selectName(options)) {
        0 -> {
          packages = nullableListOfNullablePackageAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

      }
    }
    reader.endObject()
    // A missing key leaves packages null, so {} gives PackagesDetailsObj(packages = null).
    return PackagesDetailsObj(
        packages = packages
    )
  }

  override fun toJson(writer: JsonWriter, value: PackagesDetailsObj?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("packages")
    nullableListOfNullablePackageAdapter.toJson(writer, value.packages)
    writer.endObject()
  }
}
