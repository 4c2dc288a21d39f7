/*
 * Supplies the rows of the punctuation marks settings list along with their starting toggle
 * values. Values are read from the settings data source through blocking calls. One LiveData for
 * the other-suggestions toggle is shared by every row it builds.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.punctuationMarks

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elnevik.qalam.R
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsType
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel
import kotlinx.coroutines.runBlocking

class PunctuationMarksSettingsViewModel(
    dataSource: SettingsDataSource,
    private val ctx: Application,
) : QalamSettingsViewModel(dataSource, ctx) {
    /**
     * Filled in init with the stored value. The same instance is handed to all three rows, so each
     * row that observes it sees any change to it.
     */
    val isOtherSuggestionsChecked = MutableLiveData<Boolean>()

    init {
        isOtherSuggestionsChecked.value = getOtherSettingsValue()
    }

    /**
     * runBlocking holds the calling thread until the data source returns, so each getter yields a
     * plain value rather than a deferred one.
     */
    fun getOtherSettingsValue() = runBlocking { dataSource.getOtherSuggestionsValue() }

    fun getForeignPunctuationSettingsValue() =
        runBlocking { dataSource.getForeignPunctuationSettingsValue() }

    fun getMultiSpacesValue() = runBlocking { dataSource.getExtraSpacesValue() }

    /**
     * Builds a new list on every call. The two feature rows get fresh LiveData filled with their
     * current stored values, while all three rows share isOtherSuggestionsChecked.
     */
    fun getPunctuationMarksSettingsTitles(): ArrayList<RawSettingsModel> {
        return ArrayList<RawSettingsModel>().apply {
            this.add(
                RawSettingsModel(
                    SettingsCategories.OTHERSUGGESTION.category,
                    R.string.other_settings_title,
                    SettingsType.TOGGLE,
                    isChecked = isOtherSuggestionsChecked,
                ),
            )
            this.add(
                RawSettingsModel(
                    SettingsFeatures.FOREIGN_PUNCTUATION.feature,
                    R.string.foreign_punctuation_settings_title,
                    SettingsType.TOGGLE_WITH_EXAMPLE,
                    R.string.foreign_punctuation_settings_description,
                    isOtherSuggestionsChecked,
                    MutableLiveData(getForeignPunctuationSettingsValue()),
                ),
            )
            this.add(
                RawSettingsModel(
                    SettingsFeatures.EXTRA_SPACES.feature,
                    R.string.multi_spaces_settings_title,
                    SettingsType.TOGGLE_WITH_EXAMPLE,
                    R.string.multi_spaces_settings_description,
                    isOtherSuggestionsChecked,
                    MutableLiveData(getMultiSpacesValue()),
                ),
            )
        }
    }
}
