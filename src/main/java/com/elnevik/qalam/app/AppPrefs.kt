package com.elnevik.qalam.app

import com.elnevik.qalam.ime.theme.ThemeMode
import dev.patrickgold.jetpref.datastore.model.PreferenceModel
import dev.patrickgold.jetpref.datastore.preferenceModel

/**
 * The one preference model of the process, for the keyboard and the Hilt data layer.
 */
fun florisPreferenceModel() = preferenceModel(AppPrefs::class, ::AppPrefs)

class AppPrefs : PreferenceModel("qalam-app-prefs") {
    val inputFeedback = InputFeedback()
    inner class InputFeedback {
        val hapticFeatKeyPress = boolean("input_feedback__haptic_feat_key_press", true)
        val audioFeatKeyPress = boolean("input_feedback__audio_feat_key_press", false)
    }

    val internal = Internal()
    inner class Internal {
        val isImeSetUp = boolean("internal__is_ime_set_up", false)
        val showAuthenticationScreenFromKeyboard =
            boolean("internal__show_authentication_screen_from_keyboard", false)
    }

    val keyboard = Keyboard()
    inner class Keyboard {
        val numberRow = boolean("keyboard__number_row", false)
    }

    val qalamSmartbar = QalamSmartbar()
    inner class QalamSmartbar {
        val enabled = boolean("qalam_smartbar__enabled", true)
        val showTashkeelAction = boolean("qalam_smartbar__show_tashkeel_action", true)
        val showUnTashkeelAction = boolean("qalam_smartbar__show_un_tashkeel_action", true)
        val showTawtheeqAction = boolean("qalam_smartbar__show_tawtheeq_action", true)
    }

    val theme = Theme()
    inner class Theme {
        val mode = enum("theme__mode", ThemeMode.ALWAYS_DAY)
    }

    /**
     * The tokens live where the app's login data source keeps them (the "DATA" file, its keys),
     * so the keyboard and the app read and write the same tokens.
     */
    val userAuth = UserAuth()
    class UserAuth : PreferenceModel("DATA") {
        val token = string("PREF_TOKEN", "")
        val refreshToken = string("PREF_REFRESH_TOKEN", "")
        val accessToken = string("PREF_ACCESS_TOKEN", "")
    }
}
