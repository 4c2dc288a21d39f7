/*
 * Converts TawtheeqResponse to and from a JSON object. Its suggestions key is read and written
 * through a list adapter for the nested Suggestion type, obtained from Moshi at construction.
 * Unknown keys are skipped, and an absent key leaves the list null.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TawtheeqResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TawtheeqResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")
    /**
     * The element type must be TawtheeqResponse.Suggestion and not the top-level Suggestion, or
     * Moshi would build list entries of the wrong class.
     */
    private val nullableListOfNullableSuggestionAdapter :
            JsonAdapter<List<TawtheeqResponse.Suggestion?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TawtheeqResponse.Suggestion::class.java
            ), emptySet()
            , "suggestions"
        )

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TawtheeqResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): TawtheeqResponse {
        var suggestions : List<TawtheeqResponse.Suggestion?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> suggestions = nullableListOfNullableSuggestionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TawtheeqResponse(
            suggestions = suggestions,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TawtheeqResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when suggestions is null; whether it appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("suggestions")
        nullableListOfNullableSuggestionAdapter.toJson(writer, value_.suggestions)
        writer.endObject()
    }
}
