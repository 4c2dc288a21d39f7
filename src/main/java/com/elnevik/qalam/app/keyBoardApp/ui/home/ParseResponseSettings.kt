/*
 * Copies a settings response into a SettingsDataSource, one setter call per recognised category
 * and per recognised feature. The categories are walked in list order. Each category id is matched
 * against SettingsCategories entries, and the category's own value is stored. Then that category's
 * features are walked, and each recognised feature's options.value is stored. Categories and
 * features whose ids match no branch are skipped without error. The function is declared suspend,
 * so callers must run it from a coroutine or another suspend function.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsModel

/**
 * Nothing is reset before the loop, so a setting that is absent from settingsModel gets no setter
 * call at all here.
 */
internal suspend fun parseResponseSettings(
    settingsModel: SettingsModel,
    dataSource: SettingsDataSource
) {
    val categories = settingsModel.categories

    // An empty categories list makes no calls. Otherwise each category is handled on its own, with
    // no state carried between iterations.
    for (category in categories) {
        // A when without a subject tests its branches top to bottom and runs only the first one
        // whose condition holds, so each category reaches at most one branch.
        when {
            // Ids are compared with equality against the category field of each enum entry, so a
            // response id must equal that field exactly to be recognised.
            category.id == SettingsCategories.SPELLCHECKER.category -> {
                /*Spell Checker Item*/
                dataSource.addSpellCheckerSettingsValue(category.value)
                // Feature ids are looked up only inside their own category. The same feature id
                // under another category is handled by that category's branch, or by none.
                for (feature in category.features) {
                    /*Advanced Option*/
                    when {
                        feature.id == SettingsFeatures.ADVANCEDOPTIONS.feature -> {
                            // Feature setters receive options.value, while the category setter
                            // above receives the category's own value.
                            dataSource.addAdvancedOptionsValue(feature.options.value)
                        }
                        /*Foreign punctuation*/
                        feature.id == SettingsFeatures.FOREIGN_PUNCTUATION.feature -> {
                            dataSource.addForeignPunctuationSettingsValue(feature.options.value)
                        }
                        /*Extra Spaces*/
                        feature.id == SettingsFeatures.EXTRA_SPACES.feature -> {
                            dataSource.addExtraSpacesValue(feature.options.value)
                        }
                        /*Dictation*/
                        feature.id == SettingsFeatures.DICTATION.feature -> {
                            dataSource.addDictationSettingsValue(feature.options.value)
                        }
                        /*Missing Word*/
                        feature.id == SettingsFeatures.MISSING_WORD.feature -> {
                            dataSource.addMissingWordSettingsValue(feature.options.value)
                        }
                    }
                }
            }
            // Only three English feature ids are recognised here. Any other feature in this
            // category is ignored.
            category.id == SettingsCategories.ENGLISH.category -> {
                /*English Item*/
                dataSource.addEnglishSettingsValue(category.value)
                for (feature in category.features) {
                    when {
                        /*English Spell Checker*/
                        feature.id == SettingsFeatures.EnglishSpellChecker.feature -> {
                            dataSource.addEnglishSpellCheckerSettingsValue(feature.options.value)
                        }
                        /*English Grammar*/
                        feature.id == SettingsFeatures.EnglishGrammar.feature -> {
                            dataSource.addEnglishGrammarSettingsValue(feature.options.value)
                        }
                        /*English Others*/
                        feature.id == SettingsFeatures.EnglishOthers.feature -> {
                            dataSource.addEnglishAdvanceSettingsValue(feature.options.value)
                        }
                    }
                }
            }
            category.id == SettingsCategories.PHRASING.category -> {
                /*Phrasing Item*/
                dataSource.addPhrasingSettingsValue(category.value)
                for (feature in category.features) {
                    when {
                        /*COMMON_REPLACEMENT_PHRASING*/
                        feature.id == SettingsFeatures.COMMON_REPLACEMENT_PHRASING.feature -> {
                            dataSource.addCommonReplacementPhrasingValue(feature.options.value)
                        }
                        /*DIALECT_PHRASING*/
                        feature.id == SettingsFeatures.DIALECT_PHRASING.feature -> {
                            dataSource.addDialectPhrasingSettingsValue(feature.options.value)
                        }
                        /*FOREIGN_PHRASING*/
                        feature.id == SettingsFeatures.FOREIGN_PHRASING.feature -> {
                            dataSource.addForeignPhrasingSettingsValue(feature.options.value)
                        }
                        /*EQUIVALENT_PHRASING*/
                        feature.id == SettingsFeatures.EQUIVALENT_PHRASING.feature -> {
                            dataSource.addEquivalentPhrasingValue(feature.options.value)
                        }
                    }
                }
            }
            // Strip, tanween location and density are the three recognised tashkeel features. The
            // expression-bodied branches behave the same as the block branches elsewhere.
            category.id == SettingsCategories.TASHKEEL.category -> {
                /*Tashkeel Item*/
                dataSource.addTashkeelSettingsValue(category.value)
                for (feature in category.features) {
                    when {
                        /*Strip*/
                        feature.id == SettingsFeatures.STRIP.feature -> dataSource.addTashkeelStripSettingsValue(
                            feature.options.value
                        )
                        /*Tanween Location*/
                        feature.id == SettingsFeatures.TANWEEN_LOCATION.feature -> dataSource.addTanweenLocationSettingsValue(
                            feature.options.value
                        )
                        /*Density*/
                        feature.id == SettingsFeatures.DENSITY.feature -> dataSource.addDensitySettingsValue(
                            feature.options.value
                        )
                    }
                }
            }
            // Tawtheeq and grammar store only their category value. Their features, if the
            // response carries any, are never read.
            category.id == SettingsCategories.TAWTHEEQ.category -> {
                /*Tawtheeq Item*/
                dataSource.addTawtheeqSettingsValue(category.value)
            }
            category.id == SettingsCategories.GRAMMAR.category -> {
                /*Grammar Item*/
                dataSource.addGrammarSettingsValue(category.value)
            }
            category.id == SettingsCategories.ENGLISH.category -> {
                /*ENGLISH Item*/
                dataSource.addEnglishSettingsValue(category.value)
            }
            // Its foreign punctuation option uses the same setter as the spell checker branch, so
            // whichever category comes later in the list makes the last call.
            category.id == SettingsCategories.OTHERSUGGESTION.category -> {
                // As in the other branches, the category value is stored before its features are
                // walked.
                dataSource.addOtherSuggestionsValue(category.value)
                for (feature in category.features) {
                    when {
                        feature.id == SettingsFeatures.FOREIGN_PUNCTUATION.feature -> {
                            dataSource.addForeignPunctuationSettingsValue(feature.options.value)
                        }
                        /*Extra Spaces: sent under this category by its switch*/
                        feature.id == SettingsFeatures.EXTRA_SPACES.feature -> {
                            // Extra spaces is also set from the spell checker branch. If spell
                            // checker (feature value A) precedes other suggestion (value B) in the
                            // list, addExtraSpacesValue receives A and then B.
                            dataSource.addExtraSpacesValue(feature.options.value)
                        }
                    }
                }
            }
        }
    }
}
