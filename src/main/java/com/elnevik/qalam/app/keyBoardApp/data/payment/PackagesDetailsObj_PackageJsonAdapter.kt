/*
 * Reads and writes PackagesDetailsObj.Package as a JSON object, matching eight keys against one
 * options table. Each value is handed to a nullable string, double, int or Feature-list adapter,
 * which is fetched from Moshi when this adapter is built. All four string fields share one
 * adapter. fromJson gathers the values into locals and builds the Package only after the object
 * ends. toJson passes every key to the writer in a fixed order.
 */
package com.elnevik.qalam.app.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PackagesDetailsObj_PackageJsonAdapter(moshi: Moshi) : JsonAdapter<PackagesDetailsObj.Package>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so adding or
   * reordering a name means renumbering the when branches. The price key is orginal_price, while
   * the property is orginalPrice.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("packageId",
      "title",
      "orginal_price",
      "currentPrice",
      "percentageDiscount",
      "description",
      "note",
      "features")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "packageId")

  /**
   * Double::class.javaObjectType requests the boxed java.lang.Double adapter, so a JSON null
   * becomes null instead of failing as it would for a primitive double.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "orginalPrice")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "percentageDiscount")

  private val nullableListOfNullableFeatureAdapter:
      JsonAdapter<List<PackagesDetailsObj.Package.Feature?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PackagesDetailsObj.Package.Feature::class.java), emptySet(), "features")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PackagesDetailsObj.Package").append(')')
  }

  override fun fromJson(reader: JsonReader): PackagesDetailsObj.Package {
    var packageId: String? = null
    var title: String? = null
    var orginalPrice: Double? = null
    var currentPrice: Double? = null
    var percentageDiscount: Int? = null
    var description: String? = null
    var note: String? = null
    var features: List<PackagesDetailsObj.Package.Feature?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys can arrive in any order. If a key repeats, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        0 -> {
          packageId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          orginalPrice = nullableDoubleAdapter.fromJson(reader)
        }
        3 -> {
          currentPrice = nullableDoubleAdapter.fromJson(reader)
        }
        4 -> {
          percentageDiscount = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          note = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          features = nullableListOfNullableFeatureAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

      }
    }
    reader.endObject()
    // Any key absent from the input stays null. For example, {"title":"Pro"} gives a Package whose
    // title is "Pro" and whose other seven fields are null.
    return PackagesDetailsObj.Package(
        packageId = packageId,
        title = title,
        orginalPrice = orginalPrice,
        currentPrice = currentPrice,
        percentageDiscount = percentageDiscount,
        description = description,
        note = note,
        features = features
    )
  }

  override fun toJson(writer: JsonWriter, value: PackagesDetailsObj.Package?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table. For a null value, the writer's
    // serializeNulls setting decides whether the name and null appear in the output.
    writer.beginObject()
    writer.name("packageId")
    nullableStringAdapter.toJson(writer, value.packageId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("orginal_price")
    nullableDoubleAdapter.toJson(writer, value.orginalPrice)
    writer.name("currentPrice")
    nullableDoubleAdapter.toJson(writer, value.currentPrice)
    writer.name("percentageDiscount")
    nullableIntAdapter.toJson(writer, value.percentageDiscount)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("features")
    nullableListOfNullableFeatureAdapter.toJson(writer, value.features)
    writer.endObject()
  }
}
