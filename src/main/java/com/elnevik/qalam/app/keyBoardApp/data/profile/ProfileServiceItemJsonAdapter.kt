/*
 * Converts ProfileServiceItem to and from JSON, matching keys by their position in a fixed name
 * list. Each value goes through a nullable String or Int adapter taken from the given Moshi
 * instance. Missing keys stay null.
 */
package com.elnevik.qalam.app.keyBoardApp.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileServiceItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileServiceItem>() {

    /**
     * The index order drives selectName: 0 is service and 1 is icon, so reordering these names
     * means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("service", "icon")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "service")
    /**
     * javaObjectType asks for boxed Integer, so a JSON null reads as null rather than failing as a
     * primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "icon")
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ProfileServiceItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileServiceItem {
        var service: String? = null
        var icon: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1, so {"service":"x","extra":1} yields service x and icon
            // null.
            when (reader.selectName(this.options)) {
                0 -> service = this.nullableStringAdapter.fromJson(reader)
                1 -> icon = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    //Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return ProfileServiceItem(service = service, icon = icon)
    }

    override fun toJson(writer: JsonWriter, value_: ProfileServiceItem?) {
        // A null item is rejected here, and wrapping the adapter in nullSafe() is what allows
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            value_.let {
                beginObject()
                name("service")
                this@ProfileServiceItemJsonAdapter.nullableStringAdapter.toJson(writer, it.service)
                name("icon")
                this@ProfileServiceItemJsonAdapter.nullableIntAdapter.toJson(writer, it.icon)
                endObject()
            }
        }
    }

}
