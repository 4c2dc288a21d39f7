/*
 * Converts DocumentRes to and from JSON with Moshi, handing the single "documents" field to a list
 * adapter built from the supplied Moshi instance. Reading and writing both walk one object, and
 * the list may be absent or null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocumentResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documents")

    private val nullableListOfDocumentAdapter: JsonAdapter<List<Document>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Document::class.java),
            emptySet(), "documents")

    /**
     * Capacity 33 is the exact length of the text: 21 for the prefix, 11 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("DocumentRes").append(')') }

    override fun fromJson(reader: JsonReader): DocumentRes {
        var documents: List<Document>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "documents" and -1 for any other key; a repeated key
            // overwrites the earlier value, and a missing one leaves documents null.
            when (reader.selectName(options)) {
                0 -> documents = nullableListOfDocumentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentRes(
            documents = documents
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documents")
        nullableListOfDocumentAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }
}
