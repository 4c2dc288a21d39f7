package com.elnevik.qalam.ime.theme

/**
 * The keyboard theme the user picked in the app's keyboard settings.
 */
enum class ThemeMode {
    ALWAYS_DAY,
    ALWAYS_NIGHT;
}
