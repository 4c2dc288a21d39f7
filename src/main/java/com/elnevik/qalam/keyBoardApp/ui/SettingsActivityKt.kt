/*
 * Shared-preference keys and theme names used by the settings screens; JvmName names the Java
 * facade class SettingsActivityKt instead of one derived from the file name.
 */
@file:JvmName("SettingsActivityKt")

package com.elnevik.qalam.keyBoardApp.ui

const val CURRENT_THEME_KEY = "currentTheme"
const val THEME_RED = "red"
const val THEME_DARK = "dark"
const val THEME_LIGHT = "light"
const val THEME_SHARED_PREF_KEY = "themes"
const val LAST_USED_KEYBOARD_KEY = "last_used_keyboard"
const val THEME_DARK_BLUE = "darkBlue"
const val GENERAL_PREF_KEY = "qalam_general"
