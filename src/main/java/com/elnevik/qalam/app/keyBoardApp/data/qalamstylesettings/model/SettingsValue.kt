/*
 * Pairs TRUE and FALSE with the lowercase strings "true" and "false".
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

enum class SettingsValue(value: String) {
    TRUE("true"),
    FALSE("false")
}
