package com.elnevik.qalam.app.utils;

/**
 * Renaming a key here leaves values already stored under the old name unread.
 */
public interface Constants {

    // Shared preference keys
    String SETTING_SHARED_PREF_VIBRATION_KEY = "vibration";
}
