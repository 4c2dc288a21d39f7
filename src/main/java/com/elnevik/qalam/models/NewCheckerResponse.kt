/*
 * Models the combined reply as five optional parts. These are grammar, phrasing, spelling, a list
 * of term suggestions, and other suggestions that share the spelling part's type.
 */
package com.elnevik.qalam.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewCheckerResponse(
    @Json(name = "grammarResponse")
    val grammarResponse: GrammarResponse?,

    @Json(name = "phrasingResponse")
    val phrasingResponse: PhrasingResponse?,

    @Json(name = "spellCheckResponse")
    val spellCheckResponse: SpellCheckResponse?,

    @Json(name = "termSuggestions")
    val termSuggestions: List<TermSuggestion>?,

    @Json(name = "otherSuggestions")
    val otherSuggestions: SpellCheckResponse?
)
