/*
 * Lists four kinds of setting: expand, toggle, and toggle or radio with example.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

enum class SettingsType {
    EXPAND,
    TOGGLE,
    TOGGLE_WITH_EXAMPLE,
    RADIO_WITH_EXAMPLE
}
