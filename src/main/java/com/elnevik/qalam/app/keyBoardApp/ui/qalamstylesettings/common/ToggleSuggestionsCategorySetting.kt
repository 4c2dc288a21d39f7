/*
 * Sends the item as a changed category through updateSettingCategory, not as a feature, then on
 * success hands its checked value, as text, to addOtherSuggestionsValue.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.toggleSuggestionsCategorySetting(
    settingItem: RawSettingsModel
) {
    // Unlike the feature toggles, no category key is passed here, and getUpdatedCategoryItem
    // receives only the item.
    when (dataSource.updateSettingCategory(getUpdatedCategoryItem(settingItem))) {
        is RepoSuccessResponse -> dataSource.addOtherSuggestionsValue(settingItem.isChecked?.value.toString())
        is RepoErrorResponse -> {
        }
        is RepoEmptyResponse -> TODO()
    }
}
