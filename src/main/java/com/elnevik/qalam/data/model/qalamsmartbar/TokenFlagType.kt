/*
 * Lists the flag categories, each carrying a capitalized display string.
 */
package com.elnevik.qalam.data.model.qalamsmartbar

enum class TokenFlagType(val type: String) {
    SPELL("Spell"),
    GRAMMAR("Grammar"),
    PHRASING("Phrasing"),
    TERM("Term"),
    OTHERS("Others")
}
