/*
 * Converts a ProfileChangePassword to and from a JSON object with the string keys accessToken,
 * oldPassword, newPassword and confirmNewPassword, using Moshi. Reading matches each key against a
 * prepared options table and stores the value in a local variable. It builds the object after the
 * JSON object ends. Writing emits all four keys in a fixed order.
 */
package com.elnevik.qalam.keyBoardApp.data.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileChangePasswordJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileChangePassword>() {
  /**
   * Index order here must match the when branches in fromJson: index 0 is accessToken and index 3
   * is confirmNewPassword.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "oldPassword",
      "newPassword", "confirmNewPassword")

  /**
   * One String adapter is shared by all four fields.
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProfileChangePassword").append(')') }

  override fun fromJson(reader: JsonReader): ProfileChangePassword {
    var accessToken: String? = null
    var oldPassword: String? = null
    var newPassword: String? = null
    var confirmNewPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys absent from the JSON leave their field null, and a repeated key keeps the last value
      // read.
      when (reader.selectName(options)) {
      0 -> accessToken = nullableStringAdapter.fromJson(reader)
      1 -> oldPassword = nullableStringAdapter.fromJson(reader)
      2 -> newPassword = nullableStringAdapter.fromJson(reader)
      3 -> confirmNewPassword = nullableStringAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return ProfileChangePassword(
        accessToken = accessToken,
        oldPassword = oldPassword,
        newPassword = newPassword,
        confirmNewPassword = confirmNewPassword
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileChangePassword?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("oldPassword")
    nullableStringAdapter.toJson(writer, value.oldPassword)
    writer.name("newPassword")
    nullableStringAdapter.toJson(writer, value.newPassword)
    writer.name("confirmNewPassword")
    nullableStringAdapter.toJson(writer, value.confirmNewPassword)
    writer.endObject()
  }
}
