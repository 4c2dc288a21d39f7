/*
 * Lists the feature option constants, each with a lowercase string key.
 */
package com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model

enum class SettingsFeaturesOptions(val option: String) {
    STD("std"),
    EGPT("egpt"),
    BEFORE("before"),
    UPON("upon"),
    FULL("full"),
    ENDING("ending"),
    PICKED("picked")
}
