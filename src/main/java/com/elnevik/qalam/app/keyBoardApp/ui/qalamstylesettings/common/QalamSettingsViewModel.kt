/*
 * Holds the state behind the settings screens. It turns a setting or category id into a navigation
 * action, emitted once through currentSettingsPage. For spell-checker switches it sends an update
 * request to SettingsDataSource and stores the new value locally only when the request succeeds.
 * The helper builders turn a RawSettingsModel into UpdatedCategory or UpdatedFeature payloads.
 * Feature payloads also carry the parent category's current enabled state, which is read from the
 * data source at build time.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.SettingsDataSource
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsCategories
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsFeatures
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedCategory
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedFeature
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewModel
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

open class QalamSettingsViewModel(internal val dataSource: SettingsDataSource, private val ctx: Application) :
    BaseViewModel(ctx) {

    /**
     * Fires when a setting needs a subscription the user does not have (tawtheeq, see
     * invokeShowUpgradeScreenEvent); the settings page then opens the subscription screen.
     */
    val showUpgradeScreen = LiveEvent<Boolean>()

    /**
     * One-shot navigation event: the settings page observes it and opens the page for the
     * SettingsActions value it receives.
     */
    val currentSettingsPage = LiveEvent<SettingsActions>()

    /**
     * Category ids and feature ids are matched in the same when, so the first branch with an equal
     * string wins. An id that matches no branch leaves currentSettingsPage untouched. The
     * OTHERSUGGESTION category opens the punctuation marks page.
     */
    fun openSettingsPage(id: String) {
        when (id) {
            SettingsCategories.OTHERSUGGESTION.category -> {
                currentSettingsPage.value = SettingsActions.NavToPunctuationMarksPage
            }
            SettingsCategories.SPELLCHECKER.category -> {
                currentSettingsPage.value = SettingsActions.NavToSpellCheckerPage
            }
            SettingsFeatures.PHRASING.feature -> {
                currentSettingsPage.value = SettingsActions.NavToPhrasingPage
            }
            SettingsFeatures.TASHKEEL.feature -> {
                currentSettingsPage.value = SettingsActions.NavToTashkeelPage
            }
            SettingsFeatures.DICTATION.feature -> {
                currentSettingsPage.value = SettingsActions.NavToDictationCheckerPage
            }
            SettingsFeatures.DENSITY.feature -> {
                currentSettingsPage.value = SettingsActions.NavToDensityPage
            }

            SettingsFeatures.TANWEEN_LOCATION.feature -> {
                currentSettingsPage.value = SettingsActions.NavToTanweenPage
            }
            SettingsFeatures.ENGLISH.feature -> {
                currentSettingsPage.value = SettingsActions.NavToEnglishSpellCheckerPage
            }
        }
    }

    /**
     * The spell-checker switch and its missing-word feature; onToggleSelectionClicked
     * (QalamSettingsViewModelToggle.kt) routes both here.
     */
    fun spellCheckerToggleSettings(settingItem: RawSettingsModel) {
        // Both branches run in viewModelScope, so an unfinished request is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            when (settingItem.id) {
                // Only the category id itself counts as the main switch; the else branch treats
                // every other id as a spell-checker feature.
                SettingsCategories.SPELLCHECKER.category -> launch {
                    val updatedCategoryResponse =
                        dataSource.updateSettingCategory(getUpdatedCategoryItem(settingItem))

                    when (updatedCategoryResponse) {
                        is RepoErrorResponse -> {}
                        is RepoSuccessResponse -> {
                            // The local value is written only after a success response; an error
                            // response leaves the stored value as it was.
                            dataSource.addSpellCheckerSettingsValue(
                                settingItem.isChecked?.value.toString()
                            )
                        }
                        is RepoEmptyResponse -> TODO()
                    }
                }
                else -> launch {
                    // The payload names the spell-checker category and its stored enabled state,
                    // plus this item as the single feature.
                    val updatedFeatureResponse =
                        dataSource.updateSettingFeature(getUpdatedFeatureItem(SettingsCategories.SPELLCHECKER.category,
                            settingItem))
                    when (updatedFeatureResponse) {
                        is RepoErrorResponse -> {}
                        is RepoSuccessResponse -> {
                            dataSource.addMissingWordSettingsValue(settingItem.isChecked?.value.toString())
                        }
                        is RepoEmptyResponse -> TODO()
                    }
                }
            }
        }

    }

    /**
     * Example: id "x" with isChecked value true gives UpdatedCategory("x", "true"); a null
     * isChecked gives the string "null".
     */
    internal fun getUpdatedCategoryItem(settingItem: RawSettingsModel): UpdatedCategory {

        return UpdatedCategory(
            settingItem.id,
            settingItem.isChecked?.value.toString()
        )
    }

    /**
     * The item's own id becomes the feature name and its checked state becomes the option, so this
     * suits on/off features.
     */
    internal fun getUpdatedFeatureItem(
        category: String,
        settingItem: RawSettingsModel
    ): UpdatedFeature {

        return UpdatedFeature(
            category,
            getCategoryValue(category).toString(),
            getFeatureList(settingItem)
        )
    }

    /**
     * Meant for features with several choices: the feature name comes from the caller and the
     * chosen item's id is the option value. For example, feature "density" and item id "high" give
     * Feature("density", Options("high")).
     */
    internal fun getUpdatedOptionItem(
        category: String,
        feature: String,
        settingItem: RawSettingsModel
    ): UpdatedFeature {

        return UpdatedFeature(
            category,
            getCategoryValue(category).toString(),
            getFeatureList(feature, settingItem)
        )
    }


    /**
     * runBlocking makes this synchronous: the calling thread waits until the data source returns
     * the stored value. Only three categories have a stored value to read.
     */
    private fun getCategoryValue(category: String): Boolean {
        // categories without a stored value count as enabled
        return runBlocking {
            when (category) {
                SettingsCategories.SPELLCHECKER.category -> {
                    dataSource.getSpellCheckerSettingsValue()
                }
                SettingsCategories.PHRASING.category -> {
                    dataSource.getPhrasingSettingsValue()
                }
                SettingsCategories.TASHKEEL.category -> {
                    dataSource.getTashkeelSettingsValue()
                }
                else -> true
            }
        }
    }

    /**
     * Returns a one-element list holding the item's id and its checked state as text.
     */
    private fun getFeatureList(settingItem: RawSettingsModel): ArrayList<UpdatedFeature.Feature> {

        val featureList = arrayListOf<UpdatedFeature.Feature>()

        return featureList.apply {
            val option = UpdatedFeature.Feature.Options(
                settingItem.isChecked?.value.toString()
            )
            add(
                UpdatedFeature.Feature(
                    settingItem.id,
                    option
                )
            )
        }
    }

    /**
     * Returns a one-element list; the item's checked state is not used, only its id.
     */
    private fun getFeatureList(
        feature: String,
        settingItem: RawSettingsModel
    ): ArrayList<UpdatedFeature.Feature> {

        val featureList = arrayListOf<UpdatedFeature.Feature>()

        return featureList.apply {

            add(
                UpdatedFeature.Feature(
                    feature,
                    UpdatedFeature.Feature.Options(settingItem.id)
                )
            )
        }
    }

    /**
     * Destinations emitted through currentSettingsPage. Each is an object, so observers can match
     * them with == or is.
     */
    sealed class SettingsActions {
        object NavToSpellCheckerPage : SettingsActions()
        object NavToEnglishSpellCheckerPage : SettingsActions()
        object NavToPhrasingPage : SettingsActions()
        object NavToTashkeelPage : SettingsActions()
        object NavToPunctuationMarksPage : SettingsActions()
        object NavToDictationCheckerPage : SettingsActions()
        object NavToDensityPage : SettingsActions()
        object NavToTanweenPage : SettingsActions()


    }
}
