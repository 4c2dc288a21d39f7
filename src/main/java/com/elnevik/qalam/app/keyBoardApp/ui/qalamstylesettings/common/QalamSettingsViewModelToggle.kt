package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import androidx.lifecycle.viewModelScope

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions

import kotlinx.coroutines.launch

/**
 * Each click starts its own coroutines and returns at once. Nothing here orders two quick clicks,
 * so their handlers may interleave once they suspend.
 */
fun QalamSettingsViewModel.onToggleSelectionClicked(settingItem: RawSettingsModel) {
    viewModelScope.launch {
        // Each toggle is handled in its own coroutine, chosen by the item's id
        when (settingItem.id) {
            SettingsCategories.SPELLCHECKER.category -> {
                viewModelScope.launch {
                    spellCheckerToggleSettings()
                }
            }

            SettingsCategories.PHRASING.category -> {
                viewModelScope.launch {
                    phrasingToggleSettings()
                }
            }

            SettingsCategories.TASHKEEL.category -> {
                viewModelScope.launch {
                    tashkeelToggleSettings()
                }
            }

            // This category opens the upgrade screen instead of flipping a stored setting.
            SettingsCategories.TAWTHEEQ.category -> {
                viewModelScope.launch {
                    invokeShowUpgradeScreenEvent(settingItem)
                }
            }

            SettingsCategories.GRAMMAR.category -> {
                viewModelScope.launch {
                    grammarToggleSettings()
                }
            }

            SettingsFeatures.ADVANCEDOPTIONS.feature -> {
                viewModelScope.launch {
                    advancedOptionsToggleSettings()
                }
            }

            SettingsCategories.OTHERSUGGESTION.category -> {
                viewModelScope.launch {
                    otherSuggestionsToggleSettings()
                }
            }

            SettingsFeatures.FOREIGN_PUNCTUATION.feature -> {
                viewModelScope.launch {
                    foreignPunctuationToggleSettings()
                }
            }

            SettingsFeatures.EXTRA_SPACES.feature -> {
                viewModelScope.launch {
                    extraSpacesToggleSettings()
                }
            }

            SettingsFeatures.MISSING_WORD.feature -> {
                viewModelScope.launch {
                    missingWordToggleSettings()
                }
            }

            // The id equals this option here, so `settingItem.id!!` throws only if the option
            // value itself is null. A missing switch state counts as off for "std".
            SettingsFeaturesOptions.STD.option -> {
                viewModelScope.launch {
                    handleDialectSelection(
                        currentDialect = "std",
                        selectedDialect = settingItem.id!!,
                        isChecked = settingItem.isSwitchOn ?: false,
                        id = SettingsFeatures.DIALECT,
                        resources = application.resources
                    )
                    // Runs after `handleDialectSelection` returns, so it sees the dialect change
                    // made in this coroutine.
                    updateEvent()
                }
            }

            // A missing switch state counts as on for "egpt", unlike "std".
            SettingsFeaturesOptions.EGPT.option -> {
                viewModelScope.launch {
                    handleDialectSelection(
                        currentDialect = "egpt",
                        selectedDialect = settingItem.id!!,
                        isChecked = settingItem.isSwitchOn ?: true,
                        id = SettingsFeatures.DIALECT,
                        resources = application.resources
                    )
                    updateEvent()
                }
            }

            SettingsCategories.ENGLISH.category -> {
                viewModelScope.launch {
                    englishLanguageSettings()
                }
            }

            SettingsFeatures.EnglishSpellChecker.feature -> {
                viewModelScope.launch {
                    englishSpellCheckerSettings()
                }
            }

            SettingsFeatures.EnglishGrammar.feature -> {
                viewModelScope.launch {
                    englishGrammarCheckerSettings()
                }
            }

            SettingsFeatures.EnglishOthers.feature -> {
                viewModelScope.launch {
                    englishOthersSettings()
                }
            }

            SettingsFeatures.COMMON_REPLACEMENT_PHRASING.feature -> {
                viewModelScope.launch {
                    commonReplacementPhrasingSettings()
                }
            }

            SettingsFeatures.DIALECT_PHRASING.feature -> {
                viewModelScope.launch {
                    dialectPhrasingSettings()
                }
            }

            SettingsFeatures.FOREIGN_PHRASING.feature -> {
                viewModelScope.launch {
                    foreignPhrasingSettings()
                }
            }

            SettingsFeatures.EQUIVALENT_PHRASING.feature -> {
                viewModelScope.launch {
                    equivalentPhrasingSettings()
                }
            }

            SettingsFeatures.STRIP.feature -> {
                viewModelScope.launch {
                    stripTashkeelSettings()
                }
            }

            // A missing switch state counts as off for "before" but on for the UPON option.
            SettingsFeaturesOptions.BEFORE.option -> {
                viewModelScope.launch {
                    handleTashkeelSelection(
                        tashkeelBefore = "before",
                        selectedItem = settingItem.id ?: "",
                        isChecked = settingItem.isSwitchOn ?: false
                    )
                    updateEvent()
                }
            }

            // The UPON option is passed to the handler as "after".
            SettingsFeaturesOptions.UPON.option -> {
                viewModelScope.launch {
                    handleTashkeelSelection(
                        tashkeelBefore = "after",
                        selectedItem = settingItem.id ?: "",
                        isChecked = settingItem.isSwitchOn ?: true
                    )
                    updateEvent()
                }
            }

            // The three tashkeel options below are not followed by `updateEvent()`, unlike the
            // before/after and dialect branches. A missing switch state counts as on only for
            // "ending".
            SettingsFeaturesOptions.FULL.option -> {
                viewModelScope.launch {
                    tashkeelOptionSelection(
                        tashkeelOption = "full",
                        selectedItem = settingItem.id ?: "",
                        isChecked = settingItem.isSwitchOn ?: false
                    )
                }
            }

            SettingsFeaturesOptions.ENDING.option -> {
                viewModelScope.launch {
                    tashkeelOptionSelection(
                        tashkeelOption = "ending",
                        selectedItem = settingItem.id ?: "",
                        isChecked = settingItem.isSwitchOn ?: true
                    )
                }
            }

            SettingsFeaturesOptions.PICKED.option -> {
                viewModelScope.launch {
                    tashkeelOptionSelection(
                        tashkeelOption = "picked",
                        selectedItem = settingItem.id ?: "",
                        isChecked = settingItem.isSwitchOn ?: false
                    )
                }
            }
        }
    }
}
