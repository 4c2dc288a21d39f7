/*
 * Updates the phrasing category as a whole by calling updateSettingCategory with a category item
 * built from the edited item, without passing any category name. Only after a success response
 * does it save the item's checked value as the local phrasing setting.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common

import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.RawSettingsModel
import com.elnevik.qalam.remote.RepoEmptyResponse
import com.elnevik.qalam.remote.RepoErrorResponse
import com.elnevik.qalam.remote.RepoSuccessResponse

internal suspend fun QalamSettingsViewModel.updatePhrasingCategory(settingItem: RawSettingsModel) {
    val response = dataSource.updateSettingCategory(getUpdatedCategoryItem(settingItem))
    
    when (response) {
        is RepoSuccessResponse -> {
            // When isChecked is null, this stores the text "null".
            dataSource.addPhrasingSettingsValue(settingItem.isChecked?.value.toString())
        }
        is RepoErrorResponse -> {
        
        }
        is RepoEmptyResponse -> TODO()
    }
}
