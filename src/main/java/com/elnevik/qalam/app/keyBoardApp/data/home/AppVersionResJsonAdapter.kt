/*
 * Reads and writes AppVersionRes as a JSON object with the keys "ios" and "android". Each value is
 * handed to the nested type's adapter, taken from the Moshi instance given to the constructor.
 * Reading accepts the keys in any order, leaves absent keys null and skips unknown ones. Writing
 * passes both fields, null or not, to those nested adapters.
 */
package com.elnevik.qalam.app.keyBoardApp.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppVersionResJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionRes>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 means ios and 1 means android.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ios",
      "android")

  private val nullableIosAdapter: JsonAdapter<AppVersionRes.Ios?> =
      moshi.adapter(AppVersionRes.Ios::class.java, emptySet(), "ios")

  private val nullableAndroidAdapter: JsonAdapter<AppVersionRes.Android?> =
      moshi.adapter(AppVersionRes.Android::class.java, emptySet(), "android")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AppVersionRes").append(')') }

  override fun fromJson(reader: JsonReader): AppVersionRes {
    var ios: AppVersionRes.Ios? = null
    var android: AppVersionRes.Android? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> ios = nullableIosAdapter.fromJson(reader)
        1 -> android = nullableAndroidAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppVersionRes(
        ios = ios,
        android = android
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppVersionRes?) {
    // A null root object is refused, while either of its two fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ios")
    nullableIosAdapter.toJson(writer, value_.ios)
    writer.name("android")
    nullableAndroidAdapter.toJson(writer, value_.android)
    writer.endObject()
  }
}
