/*
 * Reads and writes one package object, mapping eight JSON keys onto the Package properties.
 * Decoding keeps one local per property while it loops over the keys, then builds the Package
 * after endObject. Encoding writes all eight keys in a fixed order. Field values go to four
 * adapters fetched from Moshi at construction, and the string and double adapters are each shared
 * by several properties.
 */
package com.elnevik.qalam.keyBoardApp.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PackagesDetailsObj_PackageJsonAdapter(moshi: Moshi) :
    JsonAdapter<PackagesDetailsObj.Package>() {
  /**
   * Each name's position is the index that selectName returns and that fromJson's when branches
   * match. Adding or reordering names needs the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("packageId", "title",
      "orginal_price", "currentPrice", "percentageDiscount", "description", "note", "features")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "packageId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "orginalPrice")

  /**
   * A whole number such as 20 is accepted for percentageDiscount, but 20.5 makes the read throw
   * rather than round.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "percentageDiscount")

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
      // A repeated key overwrites the earlier value, and an absent key leaves its local null. For
      // example, {"packageId":"p1","orginal_price":10.0,"x":1} yields packageId "p1" and
      // orginalPrice 10.0, skips x, and leaves every other property null.
      when (reader.selectName(options)) {
        0 -> packageId = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> orginalPrice = nullableDoubleAdapter.fromJson(reader)
        3 -> currentPrice = nullableDoubleAdapter.fromJson(reader)
        4 -> percentageDiscount = nullableIntAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> note = nullableStringAdapter.fromJson(reader)
        7 -> features = nullableListOfNullableFeatureAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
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
    // Only a direct call with null reaches this; the nullSafe() wrapper writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. Whether a null actually appears in the
    // output depends on the writer's serializeNulls setting.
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
