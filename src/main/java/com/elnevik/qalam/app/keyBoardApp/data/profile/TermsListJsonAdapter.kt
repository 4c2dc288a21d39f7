/*
 * Converts TermsList to and from JSON with Moshi. Reading walks the object's keys, hands the
 * "terms" value to a list adapter built once in the constructor, and skips every other key.
 * Writing emits an object with only that key. Work on each Term goes to whatever adapter Moshi
 * supplies for TermsList.Term.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TermsListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TermsList>() {
    /**
     * Index 0 here is the "terms" branch in fromJson, so adding a key means adding both an option
     * and a matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terms")

    private val nullableListOfTermAdapter: JsonAdapter<List<TermsList.Term>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TermsList.Term::class.java),
                emptySet(), "terms")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TermsList").append(')') }

    override fun fromJson(reader: JsonReader): TermsList {
        reader.beginObject()
        var terms: List<TermsList.Term>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "terms" key overwrites the earlier value, so the last one wins, and
                // an absent key leaves terms null.
                0 -> terms = nullableListOfTermAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value leaves the reader on the next key, so an
                    // unknown field does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TermsList(
                terms = terms
        )
    }

    override fun toJson(writer: JsonWriter, value_: TermsList?) {
        // Null input throws rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when terms is null, and the writer's serializeNulls setting
        // decides whether a null list appears.
        writer.name("terms")
        nullableListOfTermAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }
}
