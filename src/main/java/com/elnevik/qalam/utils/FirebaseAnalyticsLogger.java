/*
 * Static helpers for Firebase Analytics. Each get...Bundle method builds a new Bundle that stores
 * the caller's values with putString under PARAM_ keys from FirebaseAnalyticsConstants, so flags
 * and indices travel as text. logEvent sends a named event with such a bundle through the
 * FirebaseAnalytics instance the caller supplies. Callers pair an EVENT_ name with the matching
 * bundle; no state is kept between calls.
 */
package com.elnevik.qalam.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import static com.elnevik.qalam.utils.FirebaseAnalyticsConstants.*;

public class FirebaseAnalyticsLogger {

    /**
     * Pass-through only; the caller owns the FirebaseAnalytics instance and chooses the event
     * name.
     */
    public static void logEvent(String eventName, FirebaseAnalytics firebaseAnalytics, Bundle params) {
        firebaseAnalytics.logEvent(eventName, params);
    }

    public static Bundle getKeyboardSwitchEventBundle(String keyboardType) {
        Bundle params = new Bundle();
        params.putString(PARAM_KEYBOARD_TYPE, keyboardType);
        return params;
    }

    public static Bundle getKeyboardLongPressEventBundle(String isLongPress) {
        Bundle params = new Bundle();
        params.putString(PARAM_LONG_PRESS, isLongPress);
        return params;
    }

    public static Bundle getKeyboardQalamSwitchEventBundle(String isDefaultKeyboardType) {
        Bundle params = new Bundle();
        params.putString(PARAM_IS_DEFAULT_KEYBOARD, isDefaultKeyboardType);
        return params;
    }

    public static Bundle getSpellCheckerEventBundle(String correction) {
        Bundle params = new Bundle();
        params.putString(PARAM_SPELL_CHECKER_PICKED_CORRECTION, correction);
        return params;
    }

    /**
     * The only builder that writes three entries and the only one that takes an int.
     */
    public static Bundle getSpellCheckerQalamIconEventBundle(String isQalamIconClicked, String correction, int positionOfQalamIconClicked) {
        Bundle params = new Bundle();
        params.putString(PARAM_SPELL_CHECKER_QALAM_ICON_PICKED_CORRECTION, correction);
        params.putString(PARAM_SPELL_CHECKER_IS_CLICKED, isQalamIconClicked);
        // Concatenation turns the int into its decimal string, so position 2 is logged as "2".
        params.putString(PARAM_SPELL_CHECKER_QALAM_ICON_PICKED_CORRECTION_INDEX, (positionOfQalamIconClicked + ""));
        return params;
    }

    public static Bundle getSpellCheckerQalamIconClickedEventBundle(String qalamIconClicked) {
        Bundle params = new Bundle();
        params.putString(PARAM_SPELL_CHECKER_QALAM_ICON_CLICKED, qalamIconClicked);

        return params;
    }

    public static Bundle getAutoCompleteEventBundle(String suggestion, String suggestionIndex) {
        Bundle params = new Bundle();
        params.putString(PARAM_AUTO_COMPLETION_PICKED_SUGGESTION, suggestion);
        params.putString(PARAM_AUTO_COMPLETION_PICKED_SUGGESTION_INDEX, suggestionIndex);
        return params;
    }

    public static Bundle getSettingsEventThemeTypeBundle(String themeType) {
        Bundle params = new Bundle();
        params.putString(PARAM_THEME_TYPE, themeType);
        return params;
    }

    public static Bundle getSettingsEventVibrationBundle(String isEnabled) {
        Bundle params = new Bundle();
        params.putString(PARAM_VIBRATION_IS_ENABLED, isEnabled);
        return params;
    }

}
