/*
 * Lists the settings features, each with a string key; the keys mix snake_case, camelCase and
 * PascalCase, so each must be matched exactly as written.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

enum class SettingsFeatures(val feature: String) {
    SPELLCHECKER("spellChecker"),
    ADVANCEDOPTIONS("advancedOptions"),
    EXTRA_SPACES("extra_spaces"),
    DICTATION("dictation"),
    MISSING_WORD("missing_word"),
    PHRASING("phrasing"),
    COMMON_REPLACEMENT_PHRASING("common_replacement_phrasing"),
    DIALECT_PHRASING("dialect_phrasing"),
    FOREIGN_PHRASING("foreign_phrasing"),
    EQUIVALENT_PHRASING("equivalent_phrasing"),
    TASHKEEL("tashkeel"),
    STRIP("strip"),
    TANWEEN_LOCATION("tanween_location"),
    DENSITY("density"),
    FOREIGN_PUNCTUATION("foreign_punctuation"),
    ENGLISH("english"),
    /**
     * In these three entries alone, the enum name equals its feature string, so lookups by name
     * and by feature agree only here.
     */
    EnglishSpellChecker("EnglishSpellChecker"),
    EnglishGrammar("EnglishGrammar"),
    EnglishOthers("EnglishOthers")
}
