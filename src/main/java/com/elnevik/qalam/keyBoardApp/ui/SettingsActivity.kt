/*
 * Shows the keyboard settings screen and keeps two stores in step. The default shared preferences
 * hold the dark-theme switch under THEME_DARK, and the "themes" file holds the current theme name
 * under CURRENT_THEME_KEY. onCreate sets the switch from the stored theme, writes the theme name
 * back, then loads SettingsFragment. The fragment inflates the preference XML and, on each
 * dark-switch toggle, writes the matching theme name and logs analytics; vibration toggles are
 * only logged.
 */
package com.elnevik.qalam.keyBoardApp.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.ui.base.QalamBaseActivity
import com.elnevik.qalam.utils.FirebaseAnalyticsLogger

class SettingsActivity : QalamBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // White title text; clearing the navigation icon leaves no up arrow in the toolbar.
        findViewById<Toolbar>(R.id.toolbar)!!.setTitleTextColor(Color.parseColor("#FFFFFF"))
        findViewById<Toolbar>(R.id.toolbar)!!.navigationIcon = null
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setTitle(getString(R.string.str_settings_keyboard))

        // The preference fragment reads and writes this default store unless told otherwise, so
        // setting THEME_DARK here fixes the switch position before the fragment shows it.
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val themeSharedPref = getSharedPreferences(THEME_SHARED_PREF_KEY, Context.MODE_PRIVATE)
        // A missing value counts as light, so on first run the switch shows off.
        val currentTheme = themeSharedPref.getString(CURRENT_THEME_KEY, THEME_LIGHT)
        // Only the exact value "light" turns the switch off; any other name, such as red or
        // darkBlue, turns it on.
        if (currentTheme == THEME_LIGHT) {
            // theme is light
            // change dark theme button state to false
            sharedPref.edit().putBoolean(THEME_DARK, false).apply()
        } else {
            // theme is dark
            // change dark theme button state to true
            sharedPref.edit().putBoolean(THEME_DARK, true).apply()
        }
        // store the theme matching the dark preference after the update above
        if (sharedPref.getBoolean(THEME_DARK, false)) {
            // Since the switch was just set from the theme, light stays light and every other name
            // is rewritten as dark, e.g. a stored "darkBlue" becomes "dark".
            themeSharedPref.edit().putString(CURRENT_THEME_KEY, THEME_DARK).apply()

        } else {
            themeSharedPref.edit().putString(CURRENT_THEME_KEY, THEME_LIGHT).apply()

        }
        // Added after the switch value is written, so the fragment reads the updated value.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings, SettingsFragment())
            .commit()
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            // The same "themes" file that the activity writes in onCreate.
            val themeSharedPref = activity?.getSharedPreferences(THEME_SHARED_PREF_KEY, Context.MODE_PRIVATE)
            // Both keys must exist in root_preferences, or the !! throws when the fragment is
            // created.
            val themeDarkButton: Preference = findPreference(THEME_DARK)!!
            val vibration: Preference = findPreference("vibration")!!

            // Runs before the new value is saved; the value arrives as Any, so comparing it with
            // true matches only a Boolean true.
            themeDarkButton.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, isNewValueDark ->
                    if (isNewValueDark == true) {
                        // if new value equals true
                        // then dark theme button is on
                        themeSharedPref?.edit()!!.putString(CURRENT_THEME_KEY, THEME_DARK).apply()
                        FirebaseAnalyticsLogger.logEvent(
                            "settings_theme",
                            Firebase.analytics,
                            FirebaseAnalyticsLogger.getSettingsEventThemeTypeBundle("dark")
                        )
                    }
                    else {
                        // otherwise dark theme button is off
                        // so set current theme to light theme
                        themeSharedPref?.edit()!!.putString(CURRENT_THEME_KEY, THEME_LIGHT).apply()
                        FirebaseAnalyticsLogger.logEvent(
                            "settings_theme",
                            Firebase.analytics,
                            FirebaseAnalyticsLogger.getSettingsEventThemeTypeBundle("light")
                        )
                    }

                    // Returning true lets the preference library persist the new switch value.
                    true
                }
            // The listener only logs the change; the library itself stores the vibration value.
            vibration.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, isEnabled ->
                    if (isEnabled == true)
                        FirebaseAnalyticsLogger.logEvent(
                            "settings_vibration",
                            Firebase.analytics,
                            FirebaseAnalyticsLogger.getSettingsEventVibrationBundle("TRUE")
                        )
                    else
                        FirebaseAnalyticsLogger.logEvent(
                            "settings_vibration",
                            Firebase.analytics,
                            FirebaseAnalyticsLogger.getSettingsEventVibrationBundle("FALSE")
                        )

                    // Accepts the change, so the toggle is persisted.
                    true
                }
        }
    }
}
