/*
 * Shows the keyboard's key-press vibration, key sound, number row and light/dark theme settings
 * and writes changes back as they happen. onViewCreated reads the current values from AppPrefs and
 * the "themes" SharedPreferences into the views, and only then attaches this fragment as listener,
 * so filling in the views does not write anything back. The two onCheckedChanged overloads handle
 * the switches and the theme radio group. The constants name the preference files and keys.
 */
package com.elnevik.qalam.app.keyBoardApp.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.preference.PreferenceManager
import com.elnevik.qalam.R
import com.elnevik.qalam.app.AppPrefs
import com.elnevik.qalam.app.florisPreferenceModel
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseFragment
import com.elnevik.qalam.databinding.FragmentKeyboardSettingBinding
import com.elnevik.qalam.ime.theme.ThemeMode

/**
 * THEME_SHARED_PREF_KEY is a SharedPreferences file name, while CURRENT_THEME_KEY and the "dark"
 * boolean are keys stored inside that file.
 */
const val THEME_SHARED_PREF_KEY = "themes"
const val CURRENT_THEME_KEY = "currentTheme"
const val THEME_LIGHT: String = "light"
const val THEME_DARK: String = "dark"
const val THEME_DARK_BLUE: String = "darkBlue"
const val THEME_RED: String = "red"
const val GENERAL_PREF_KEY = "qalam_general"
const val LAST_USED_KEYBOARD_KEY = "last_used_keyboard"


class KeyboardSettingFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentKeyboardSettingBinding? = null
    private val prefs: AppPrefs by florisPreferenceModel()
    /**
     * Assigned in onViewCreated before the radio listener is attached, so the listener can rely on
     * it.
     */
    lateinit var sharedPref: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKeyboardSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isDarkModeEnable = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getBoolean("dark", false)

        val hapticFeedback = prefs.inputFeedback.hapticFeatKeyPress.get()
        val numberRow = prefs.keyboard.numberRow.get()
        val isSoundOn = prefs.inputFeedback.audioFeatKeyPress.get()
        sharedPref = requireActivity().getSharedPreferences(
            THEME_SHARED_PREF_KEY,
            Context.MODE_PRIVATE
        )

        // Falls back to light when nothing is stored, and any value other than THEME_DARK, such as
        // THEME_RED, also selects the light button.
        val currentTheme = sharedPref.getString(CURRENT_THEME_KEY, THEME_LIGHT)

        binding.vibratingSwitch.isChecked = hapticFeedback
        // The listener is set after isChecked, so setting the stored value does not call back into
        // onCheckedChanged.
        binding.vibratingSwitch.setOnCheckedChangeListener(this)

        binding.numbersRowSwitch.isChecked = numberRow
        binding.numbersRowSwitch.setOnCheckedChangeListener(this)
        binding.switchSound.isChecked = isSoundOn
        binding.switchSound.setOnCheckedChangeListener(this)

        if (currentTheme == THEME_DARK) {
            binding.radioDark.isChecked = true
            binding.radioLight.isChecked = false
        } else {
            binding.radioDark.isChecked = false
            binding.radioLight.isChecked = true
        }

        binding.radioGroup.setOnCheckedChangeListener(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Any id other than radioDark, including -1 when the group is cleared, is treated as light.
     * Each branch sets the keyboard theme mode and writes both the "dark" flag and the theme name
     * through two separate apply calls.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radioDark -> {
                prefs.theme.mode.set(ThemeMode.ALWAYS_NIGHT)

                sharedPref.edit().putBoolean("dark", true).apply()
                sharedPref.edit().putString(CURRENT_THEME_KEY, THEME_DARK).apply()
            }
            else -> {
                prefs.theme.mode.set(ThemeMode.ALWAYS_DAY)

                sharedPref.edit().putBoolean("dark", false).apply()
                sharedPref.edit().putString(CURRENT_THEME_KEY, THEME_LIGHT).apply()
            }
        }

    }

    /**
     * Matched by view id; a null button or an unlisted id changes nothing.
     */
    override fun onCheckedChanged(switchButton: CompoundButton?, booleanState: Boolean) {
        when (switchButton?.id) {
            R.id.vibratingSwitch -> {
                prefs.inputFeedback.hapticFeatKeyPress.set(booleanState)
            }

            R.id.switchSound -> {
                prefs.inputFeedback.audioFeatKeyPress.set(booleanState)
            }

            R.id.numbersRowSwitch -> {
                prefs.keyboard.numberRow.set(booleanState)
            }
        }
    }
}
