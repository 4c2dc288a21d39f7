/*
 * Routes a tap on a settings row to the view-model handler that owns it, by matching the row's id
 * against category, feature and option constants. The extension takes one RawSettingsModel and
 * starts a coroutine in viewModelScope. From there it starts a second coroutine that calls the one
 * matching handler with the same item. Changing state and saving are left to those handlers; this
 * code only dispatches, and an id that matches no branch is ignored.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import androidx.lifecycle.viewModelScope

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeaturesOptions

import kotlinx.coroutines.launch

/**
 * Returns at once, because all its work is launched. As an extension it can reach only non-private
 * members of the view model, so every handler named below must be visible outside the class.
 */
fun QalamSettingsViewModel.onToggleSelectionClicked(settingItem: RawSettingsModel) {
    // This coroutine and the ones it launches are cancelled with viewModelScope when the view
    // model is cleared.
    viewModelScope.launch {
        // Each toggle is handled in its own coroutine, chosen by the item's id
        when (settingItem.id) {
            // The when takes the first branch whose constant equals the id, so if two constants
            // ever share a value the later branch is unreachable. There is no else, so an unknown
            // id does nothing.
            SettingsCategories.SPELLCHECKER.category -> {
                // Each nested launch makes a new coroutine in viewModelScope, a sibling rather
                // than a child of the outer one, so the outer coroutine ends right after launching
                // it. Successive clicks start independent coroutines, and nothing here waits for
                // an earlier handler to finish.
                viewModelScope.launch {
                    spellCheckerToggleSettings(settingItem)
                }
            }

            SettingsCategories.PHRASING.category -> {
                viewModelScope.launch {
                    updatePhrasingCategory(settingItem)
                }
            }

            SettingsCategories.TASHKEEL.category -> {
                viewModelScope.launch {
                    updateTashkeelAndSaveChecked(settingItem)
                }
            }

            // Tawtheeq goes through its subscription gate (invokeShowUpgradeScreenEvent).
            SettingsCategories.TAWTHEEQ.category -> {
                viewModelScope.launch {
                    invokeShowUpgradeScreenEvent(settingItem)
                }
            }

            SettingsCategories.GRAMMAR.category -> {
                viewModelScope.launch {
                    updateGrammarAndSaveChecked(settingItem)
                }
            }

            // The advanced-options feature calls toggleSpellcheckerSetting, which is a different
            // handler from the spellCheckerToggleSettings used by the spellchecker category.
            SettingsFeatures.ADVANCEDOPTIONS.feature -> {
                viewModelScope.launch {
                    toggleSpellcheckerSetting(settingItem)
                }
            }

            SettingsCategories.OTHERSUGGESTION.category -> {
                viewModelScope.launch {
                    toggleSuggestionsCategorySetting(settingItem)
                }
            }

            // Foreign punctuation goes to the other-suggestion feature handler, while the
            // other-suggestion category has its own handler above.
            SettingsFeatures.FOREIGN_PUNCTUATION.feature -> {
                viewModelScope.launch {
                    toggleOtherSuggestionFeatureSetting(settingItem)
                }
            }

            SettingsFeatures.EXTRA_SPACES.feature -> {
                viewModelScope.launch {
                    toggleExtraSpacesFeatureSetting(settingItem)
                }
            }

            // Missing word shares the spellchecker category's handler, but the item passed still
            // carries this row's id.
            SettingsFeatures.MISSING_WORD.feature -> {
                viewModelScope.launch {
                    spellCheckerToggleSettings(settingItem)
                }
            }

            // The dictation radios: the chosen option is sent and stored.
            SettingsFeaturesOptions.STD.option -> {
                viewModelScope.launch {
                    updateDictationStdSetting(settingItem)
                }
            }

            SettingsFeaturesOptions.EGPT.option -> {
                viewModelScope.launch {
                    updateDictationEgptSetting(settingItem)
                }
            }

            // The English category and each of its three features below have their own handler.
            SettingsCategories.ENGLISH.category -> {
                viewModelScope.launch {
                    updateEnglishCategorySetting(settingItem)
                }
            }

            SettingsFeatures.EnglishSpellChecker.feature -> {
                viewModelScope.launch {
                    updateEnglishSpellCheckerSetting(settingItem)
                }
            }

            SettingsFeatures.EnglishGrammar.feature -> {
                viewModelScope.launch {
                    updateEnglishGrammarSetting(settingItem)
                }
            }

            SettingsFeatures.EnglishOthers.feature -> {
                viewModelScope.launch {
                    updateEnglishAdvanceSettings(settingItem)
                }
            }

            // Common, dialect and foreign phrasing each have a dedicated handler, while equivalent
            // phrasing calls updatePhrasingSelection.
            SettingsFeatures.COMMON_REPLACEMENT_PHRASING.feature -> {
                viewModelScope.launch {
                    updateCommonReplacementPhrasing(settingItem)
                }
            }

            SettingsFeatures.DIALECT_PHRASING.feature -> {
                viewModelScope.launch {
                    updateDialectPhrasing(settingItem)
                }
            }

            SettingsFeatures.FOREIGN_PHRASING.feature -> {
                viewModelScope.launch {
                    updateForeignPhrasing(settingItem)
                }
            }

            SettingsFeatures.EQUIVALENT_PHRASING.feature -> {
                viewModelScope.launch {
                    updatePhrasingSelection(settingItem)
                }
            }

            // Strip is the tashkeel feature row, and its handler is separate from the tashkeel
            // category's.
            SettingsFeatures.STRIP.feature -> {
                viewModelScope.launch {
                    updateTashkeelStripSelection(settingItem)
                }
            }

            // The tanween-location radios.
            SettingsFeaturesOptions.BEFORE.option -> {
                viewModelScope.launch {
                    updateTanweenLocationBefore(settingItem)
                }
            }

            SettingsFeaturesOptions.UPON.option -> {
                viewModelScope.launch {
                    updateTanweenLocationUpon(settingItem)
                }
            }

            // The density radios.
            SettingsFeaturesOptions.FULL.option -> {
                viewModelScope.launch {
                    updateDensityFull(settingItem)
                }
            }

            // Ending and picked call the AndSave density handlers, while full calls
            // updateDensityFull.
            SettingsFeaturesOptions.ENDING.option -> {
                viewModelScope.launch {
                    updateDensityAndSaveEnding(settingItem)
                }
            }

            SettingsFeaturesOptions.PICKED.option -> {
                viewModelScope.launch {
                    updateDensityAndSavePicked(settingItem)
                }
            }
        }
    }
}
