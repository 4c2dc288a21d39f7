/*
 * Converts UpdatedFeature to and from a JSON object with the keys "id", "value" and "features",
 * passing strings to Moshi's String adapter and the list to a List<UpdatedFeature.Feature>
 * adapter. Reading collects each key into a local variable, then builds the object. It uses the
 * primary constructor when "features" was read, and otherwise uses Kotlin's default-arguments
 * constructor, found by reflection and cached.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("FunctionName")
internal class UpdatedFeatureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatedFeature>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, so the order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "features")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfFeatureAdapter: JsonAdapter<List<UpdatedFeature.Feature>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UpdatedFeature.Feature::class.java), emptySet(), "features")

  /**
   * Set after the first reflective lookup so later reads reuse it; volatile makes the stored value
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<UpdatedFeature>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UpdatedFeature").append(')') }

  override fun fromJson(reader: JsonReader): UpdatedFeature? {
    var id: String? = null
    var value_: String? = null
    var features: List<UpdatedFeature.Feature>? = null
    // All bits start set; bit 2 still set tells the default-arguments constructor to use the
    // default for features.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here with unexpectedNull, an absent key fails at construction
          // with missingProperty, and a repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        2 -> {
          features = nullableListOfFeatureAdapter.fromJson(reader)
          // Clears only bit 2, turning -1 into 0xFFFFFFFB; an explicit JSON null still counts as
          // present, so features stays null instead of taking the default.
          mask0 = mask0 and (0xFFFFFFFF.toInt() xor 0x4)
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","value":"b"} leaves mask0 at -1 and takes the reflective path, while
    // adding "features":[] gives 0xFFFFFFFB and the direct call.
    return if (mask0 == 0xFFFFFFFB.toInt()) {
      UpdatedFeature(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        features = features
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          UpdatedFeature::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          features,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdatedFeature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("features")
    nullableListOfFeatureAdapter.toJson(writer, value_.features)
    writer.endObject()
  }
}
