/*
 * Lists the settings categories, each with a string key; several keys match keys in
 * SettingsFeatures.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

enum class SettingsCategories(val category: String) {
    SPELLCHECKER("spellChecker"),
    PHRASING("phrasing"),
    TASHKEEL("tashkeel"),
    GRAMMAR("grammar"),
    TAWTHEEQ("tawtheeq"),
    ENGLISH("english"),
    OTHERSUGGESTION("otherSuggestion")
}
