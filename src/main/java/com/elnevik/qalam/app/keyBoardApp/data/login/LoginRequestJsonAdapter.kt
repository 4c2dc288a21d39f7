/*
 * Converts LoginRequest to and from JSON for Moshi, using one shared nullable String adapter for
 * both fields. toJson always writes both keys and emits JSON null for a null field. fromJson
 * matches keys by their index in options, skips any unknown key, and builds the request from
 * whatever it found.
 */
package com.elnevik.qalam.app.keyBoardApp.data.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
    /**
     * The index order matters: selectName returns 0 for username and 1 for password, which matches
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "username",
            "password"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "username")
    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("LoginRequest")
            .append(')')
            .toString()
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        // Null is refused at this point; writing a null request needs the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LoginRequest? {
        reader.beginObject()
        // firstname holds the username and lastname holds the password. A key missing from the
        // input stays null, so {} parses to LoginRequest(null, null), and a repeated key keeps its
        // last value.
        var firstname: String? = null
        var lastname: String? = null

        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstname = nullableStringAdapter.fromJson(reader)

                1 -> lastname = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginRequest(
            firstname,
            lastname
        )
    }
}
