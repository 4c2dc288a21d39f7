/*
 * Converts between a JSON object and PackagesDetailsObj. It recognises only the packages key and
 * hands its array to a list adapter obtained from Moshi, which reads each element with the package
 * adapter.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PackagesDetailsObjJsonAdapter(moshi: Moshi) : JsonAdapter<PackagesDetailsObj>() {
  private val options: JsonReader.Options = JsonReader.Options.of("packages")

  private val nullableListOfNullablePackageAdapter:
      JsonAdapter<List<PackagesDetailsObj.Package?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PackagesDetailsObj.Package::class.java), emptySet(),
      "packages")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PackagesDetailsObj").append(')')
  }

  override fun fromJson(reader: JsonReader): PackagesDetailsObj {
    var _packages: List<PackagesDetailsObj.Package?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, here 0 for packages, or -1 when the key is
      // not listed.
      val _name = reader.selectName(options)
      when (_name) {
        0 -> _packages = nullableListOfNullablePackageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value are consumed so the loop lands on the next key. A
          // missing packages key leaves the list null, while [] gives an empty list.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PackagesDetailsObj(
        packages = _packages
    )
  }

  override fun toJson(writer: JsonWriter, value: PackagesDetailsObj?) {
    if (value == null) {
      // This is reached only when the adapter is called directly with null; wrapping it with
      // nullSafe() writes JSON null instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("packages")
    nullableListOfNullablePackageAdapter.toJson(writer, value.packages)
    writer.endObject()
  }
}
