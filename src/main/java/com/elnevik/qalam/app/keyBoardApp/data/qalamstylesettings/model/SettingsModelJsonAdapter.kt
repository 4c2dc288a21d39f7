/*
 * Converts SettingsModel to and from JSON and hands the categories list to a Moshi adapter for
 * List<Category>, which does the nested decoding. fromJson walks the object's keys, keeps
 * categories, skips every other key and then builds the model. toJson writes a one-key object.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier", 
    "LocalVariableName")
public class SettingsModelJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsModel>() {
  /**
   * selectName returns 0 for the key categories and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories")


  private val listOfCategoryAdapter: JsonAdapter<List<SettingsModel.Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SettingsModel.Category::class.java), emptySet(), "categories")

  /**
   * The capacity of 35 is the exact length: 21 characters for the prefix, 13 for the class name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SettingsModel").append(')')
    }

  public override fun fromJson(reader: JsonReader): SettingsModel {
    var categories: List<SettingsModel.Category>? = null

    reader.beginObject() 
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null fails here, and if the key repeats, the later value replaces the
            // earlier one.
            categories = listOfCategoryAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("categories", "categories", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject() 
    // If categories is still null at this point, the key never appeared, which fails as a missing
    // property.
    return SettingsModel(
        categories = categories ?: throw Util.missingProperty("categories", "categories",
            reader) 
        ) 
  }

  public override fun toJson(writer: JsonWriter, value_: SettingsModel?) {
    // A null root value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("categories") 
    listOfCategoryAdapter.toJson(writer, value_.categories) 
    writer.endObject() 
  }
}
