/*
 * Reads and writes TermSuggestion as a JSON object, using a boxed-integer adapter for the from and
 * to keys and a string adapter for original and replacement. fromJson fills locals by matching
 * names against options and builds the object at the end, and toJson emits all four keys in the
 * same order.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<TermSuggestion>() {

    private val options: JsonReader.Options = JsonReader.Options.of("from", "original",
            "replacement", "to")
    /**
     * javaObjectType asks Moshi for java.lang.Integer rather than primitive int, so the adapter's
     * type can carry a null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "from")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "original")

    override fun toString(): String = "GeneratedJsonAdapter(TermSuggestion)"

    override fun fromJson(reader: JsonReader): TermSuggestion {
        var from: Int? = null
        var original: String? = null
        var replacement: String? = null
        var to: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options: 0 and 3 go to the integer adapter, and 1 and 2
            // go to the string adapter. Unmatched names return -1 and are skipped along with their
            // values.
            when (reader.selectName(this.options)) {
                0 -> from = nullableIntAdapter.fromJson(reader)
                1 -> original = nullableStringAdapter.fromJson(reader)
                2 -> replacement = nullableStringAdapter.fromJson(reader)
                3 -> to = nullableIntAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TermSuggestion(
                from,
                original,
                replacement,
                to
        )
    }

    override fun toJson(writer: JsonWriter, value: TermSuggestion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("from")
        nullableIntAdapter.toJson(writer, value.from)

        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)

        writer.name("replacement")
        nullableStringAdapter.toJson(writer, value.replacement)

        writer.name("to")
        nullableIntAdapter.toJson(writer, value.to)
        writer.endObject()
    }
}
