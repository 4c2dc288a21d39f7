/*
 * Reads and writes ProfileServiceItem as a JSON object. While reading, each key is matched against
 * a fixed list of names, and its value goes to a nullable String or Int adapter built once from
 * the Moshi instance. Unrecognised keys are skipped. Writing emits service then icon through the
 * same adapters.
 */
package com.elnevik.qalam.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileServiceItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileServiceItem>() {
  /**
   * selectName returns 0 for "service", 1 for "icon" and -1 for any other name, so this order must
   * match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("service", "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "service")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can become a Kotlin null instead of
   * needing a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "icon")


  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProfileServiceItem").append(')') }

  override fun fromJson(reader: JsonReader): com.elnevik.qalam.keyBoardApp.data.profile.ProfileServiceItem {
    // Both start as null, so a missing key yields null in the result, and a repeated key keeps its
    // last value.
    var service: String? = null
    var icon: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> service = nullableStringAdapter.fromJson(reader)
        1 -> icon = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must also be consumed, or the next hasNext and selectName would land on it
          // instead of a name.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader after this object for the enclosing
    // adapter.
    reader.endObject()
    return com.elnevik.qalam.keyBoardApp.data.profile.ProfileServiceItem(
        service = service,
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, value: com.elnevik.qalam.keyBoardApp.data.profile.ProfileServiceItem?) {
    // A null item itself is rejected here; only null fields are handled by the nullable adapters.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service")
    nullableStringAdapter.toJson(writer, value.service)
    writer.name("icon")
    nullableIntAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
