/*
 * Names shared by analytics logging. EVENT_ strings are event names, PARAM_ strings are keys
 * inside an event's Bundle, and VALUE_ strings are fixed values for those keys. The string values,
 * not the constant names, are what get recorded, so changing a value changes the reported name.
 */
package com.elnevik.qalam.utils;

public interface FirebaseAnalyticsConstants {

    String EVENT_KEYBOARD_SWITCH = "keyboard_switch";
    String EVENT_KEYBOARD_LONG_PRESS = "keyboard_long_press";
    String EVENT_QALAM_KEYBOARD_SWITCH = "keyboard_qalam_switch";
    String EVENT_SPELL_CHECKER_CARD = "spell_checker_card";
    String EVENT_SPELL_CHECKER_QALAM_ICON = "spell_checker_qalam_icon";
    String EVENT_SPELL_CHECKER_QALAM_ICON_CLICKED = "spell_checker_qalam_icon_clicked";
    String EVENT_AUTO_COMPLETION_SUGGESTION = "auto_completion_suggestion";
    String EVENT_SETTINGS_THEME = "settings_theme";
    String EVENT_SETTINGS_VIBRATION = "settings_vibration";

    /**
     * FirebaseAnalyticsLogger reads these keys, and each one holds a string value in the Bundle it
     * builds.
     */
    String PARAM_KEYBOARD_TYPE = "keyboard_type";
    String PARAM_LONG_PRESS = "is_long_pressed";
    String PARAM_IS_DEFAULT_KEYBOARD = "is_default_keyboard";
    String PARAM_SPELL_CHECKER_PICKED_CORRECTION = "picked_correction";
    String PARAM_SPELL_CHECKER_QALAM_ICON_PICKED_CORRECTION = "qalam_icon_picked_correction";
    String PARAM_SPELL_CHECKER_QALAM_ICON_CLICKED = "qalam_icon_clicked";
    /**
     * Recorded under the plain key "position".
     */
    String PARAM_SPELL_CHECKER_QALAM_ICON_PICKED_CORRECTION_INDEX = "position";
    String PARAM_SPELL_CHECKER_IS_CLICKED = "is_clicked";
    String PARAM_AUTO_COMPLETION_PICKED_SUGGESTION = "picked_auto_completion";
    String PARAM_AUTO_COMPLETION_PICKED_SUGGESTION_INDEX = "picked_auto_completion_index";
    String PARAM_THEME_TYPE = "theme_type";
    String PARAM_VIBRATION_IS_ENABLED = "is_enabled";

    String VALUE_KEYBOARD_TYPE_ARABIC = "ARABIC";
    String VALUE_KEYBOARD_TYPE_ENGLISH = "ENGLISH";
    String VALUE_KEYBOARD_TYPE_EMOJIS = "EMOJIS";
    String VALUE_KEYBOARD_TYPE_NUMERIC = "NUMERIC";
    String VALUE_KEYBOARD_TYPE_SYMBOLS = "SYMBOLS";
    String VALUE_AUTO_COMPLETION_FIRST = "FIRST";
    String VALUE_AUTO_COMPLETION_SECOND = "SECOND";
    String VALUE_AUTO_COMPLETION_THIRD = "THIRD";

    /**
     * True is sent as the text TRUE, a string rather than a boolean.
     */
    String VALUE_TRUE = "TRUE";


}
