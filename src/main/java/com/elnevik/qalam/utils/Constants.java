/*
 * Holds the key under which the vibration setting is stored in shared preferences.
 */
package com.elnevik.qalam.utils;

public interface Constants {


    String SETTING_SHARED_PREF_VIBRATION_KEY = "vibration";

}
