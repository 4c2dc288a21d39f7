/*
 * Converts generalError to and from a JSON object keyed code, extras and message. Each value goes
 * through a nullable adapter obtained from Moshi, including one for extras. Unknown keys are
 * skipped, and missing ones stay null.
 */
package com.elnevik.qalam.remote

import com.elnevik.qalam.app.remote.extras
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class generalErrorJsonAdapter(moshi: Moshi) : JsonAdapter<generalError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "extras", "message")

  /**
   * The boxed Integer type lets a JSON null read as null, while a fractional number such as 1.5
   * fails the read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableextrasAdapter: JsonAdapter<extras?> = moshi.adapter<extras?>(extras::class.java,
      emptySet(), "extras")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  /**
   * The capacity of 34 is the exact length of "GeneratedJsonAdapter(generalError)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("generalError").append(')') }

  override fun fromJson(reader: JsonReader): generalError {
    var code: Int? = null
    var extras: extras? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> extras = nullableextrasAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return generalError(
        code = code,
        extras = extras,
        message = message
    )
  }

  /**
   * A null value throws NullPointerException, so wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: generalError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the order code, extras, message, whatever order they were read in.
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("extras")
    nullableextrasAdapter.toJson(writer, value_.extras)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
