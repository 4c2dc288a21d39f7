/*
 * Reads and writes NewCheckerResponse as a JSON object. It loops over the object's names and hands
 * each value to an adapter for that field's type, and each adapter is built once from the Moshi
 * instance in the constructor. Four adapters serve five fields, because spellCheckResponse and
 * otherSuggestions share the SpellCheckResponse one. Reading accepts missing and unknown names and
 * leaves absent fields null, while writing emits all five names in a fixed order.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewCheckerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewCheckerResponse>() {
  /**
   * Positions 0 to 4 are the branch numbers in fromJson, so any name added or reordered here must
   * be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grammarResponse",
      "phrasingResponse", "spellCheckResponse", "termSuggestions", "otherSuggestions")

  private val nullableGrammarResponseAdapter: JsonAdapter<GrammarResponse?> =
      moshi.adapter(GrammarResponse::class.java, emptySet(), "grammarResponse")

  private val nullablePhrasingResponseAdapter: JsonAdapter<PhrasingResponse?> =
      moshi.adapter(PhrasingResponse::class.java, emptySet(), "phrasingResponse")

  private val nullableSpellCheckResponseAdapter: JsonAdapter<SpellCheckResponse?> =
      moshi.adapter(SpellCheckResponse::class.java, emptySet(), "spellCheckResponse")

  /**
   * The parameterized type lets Moshi resolve an adapter for a List of TermSuggestion rather than
   * a raw List.
   */
  private val nullableListOfNullableTermSuggestionAdapter: JsonAdapter<List<TermSuggestion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermSuggestion::class.java),
      emptySet(), "termSuggestions")

  /**
   * 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NewCheckerResponse").append(')') }

  override fun fromJson(reader: JsonReader): NewCheckerResponse {
    var grammarResponse: GrammarResponse? = null
    var phrasingResponse: PhrasingResponse? = null
    var spellCheckResponse: SpellCheckResponse? = null
    var termSuggestions: List<TermSuggestion>? = null
    var otherSuggestions: SpellCheckResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> grammarResponse = nullableGrammarResponseAdapter.fromJson(reader)
        1 -> phrasingResponse = nullablePhrasingResponseAdapter.fromJson(reader)
        2 -> spellCheckResponse = nullableSpellCheckResponseAdapter.fromJson(reader)
        3 -> termSuggestions = nullableListOfNullableTermSuggestionAdapter.fromJson(reader)
        // Uses the same adapter as index 2, since otherSuggestions has the SpellCheckResponse
        // type.
        4 -> otherSuggestions = nullableSpellCheckResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewCheckerResponse(
        grammarResponse = grammarResponse,
        phrasingResponse = phrasingResponse,
        spellCheckResponse = spellCheckResponse,
        termSuggestions = termSuggestions,
        otherSuggestions = otherSuggestions
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewCheckerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grammarResponse")
    nullableGrammarResponseAdapter.toJson(writer, value_.grammarResponse)
    writer.name("phrasingResponse")
    nullablePhrasingResponseAdapter.toJson(writer, value_.phrasingResponse)
    writer.name("spellCheckResponse")
    nullableSpellCheckResponseAdapter.toJson(writer, value_.spellCheckResponse)
    writer.name("termSuggestions")
    nullableListOfNullableTermSuggestionAdapter.toJson(writer, value_.termSuggestions)
    writer.name("otherSuggestions")
    nullableSpellCheckResponseAdapter.toJson(writer, value_.otherSuggestions)
    writer.endObject()
  }
}
