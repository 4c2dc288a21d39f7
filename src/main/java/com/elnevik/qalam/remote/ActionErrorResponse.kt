/*
 * Moshi-decoded error body whose action string is compared against two fixed values.
 */
package com.elnevik.qalam.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionErrorResponse(@Json(name = "action")
                               val action: String?) {

    /**
     * A null or unknown action makes both checks return false.
     */
    fun isCanceled() = action == ACTION_CANCEL
    fun isRequiredAction() = action == ACTION_REQUIRED

    companion object {
        private const val ACTION_CANCEL = "cancel"
        private const val ACTION_REQUIRED = "action-required"
    }
}
