package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

import androidx.lifecycle.MutableLiveData

/**
 * isEnable starts true and isChecked starts false. Only isChecked is a var; a row that is never
 * disabled (a radio) may pass a null isEnable.
 */
data class RawSettingsModel(
    val id: String,
    val title: Int,
    val type: SettingsType,
    val description: Int? = null,
    val isEnable: MutableLiveData<Boolean>? = MutableLiveData(true),
    var isChecked: MutableLiveData<Boolean>? = MutableLiveData(false)
)
