/*
 * Converts the Suggestion nested in TawtheeqResponse to and from a JSON object with five string
 * keys, using one string adapter obtained from Moshi at construction. fromJson collects each key
 * into a local, ignores keys it does not know and builds the Suggestion once the object closes.
 * toJson writes every key in a fixed order.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TawtheeqResponse_SuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<TawtheeqResponse.Suggestion>() {

    /**
     * The position of each name here is the number matched in fromJson's when, so the two lists
     * must change together; for example "sora" is index 4.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("fullAyaUthmani", "fullAyaModern", "matchedTextAyaUthmani",
                    "matchedTextAyaModern", "sora")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fullAyaUthmani")

    override fun toString(): String = "GeneratedJsonAdapter(TawtheeqResponse.Suggestion)"

    override fun fromJson(reader: JsonReader): TawtheeqResponse.Suggestion {
        var fullAyaUthmani: String? = null
        var fullAyaModern: String? = null
        var matchedTextAyaUthmani: String? = null
        var matchedTextAyaModern: String? = null
        var sora: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, which is why
            // the else branch skips the name and then its value. A key missing from the input
            // leaves its local null, and a repeated key keeps the last value read.
            when (reader.selectName(this.options)) {
                0 -> fullAyaUthmani= nullableStringAdapter.fromJson(reader)
                1 -> fullAyaModern= nullableStringAdapter.fromJson(reader)
                2 -> matchedTextAyaUthmani= nullableStringAdapter.fromJson(reader)
                3 -> matchedTextAyaModern= nullableStringAdapter.fromJson(reader)
                4 -> sora= nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TawtheeqResponse.Suggestion(
                fullAyaUthmani,
                fullAyaModern,
                matchedTextAyaUthmani,
                matchedTextAyaModern,
                sora
        )
    }

    override fun toJson(writer: JsonWriter, value: TawtheeqResponse.Suggestion?) {
        // Null is rejected here rather than written as a JSON null, so a caller with a nullable
        // value needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fullAyaUthmani")
        nullableStringAdapter.toJson(writer, value.fullAyaUthmani)

        writer.name("fullAyaModern")
        nullableStringAdapter.toJson(writer, value.fullAyaModern)

        writer.name("matchedTextAyaUthmani")
        nullableStringAdapter.toJson(writer, value.matchedTextAyaUthmani)

        writer.name("matchedTextAyaModern")
        nullableStringAdapter.toJson(writer, value.matchedTextAyaModern)

        writer.name("sora")
        nullableStringAdapter.toJson(writer, value.sora)
        writer.endObject()
    }
}
