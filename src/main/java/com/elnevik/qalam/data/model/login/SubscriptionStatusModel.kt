/*
 * Describes a subscription: disabled feature names, an expired flag, remaining days and a type,
 * all nullable.
 */
package com.elnevik.qalam.data.model.login

import java.io.Serializable

data class SubscriptionStatusModel(
    val disabledFeatures: List<String>?,
    val expired: Boolean?,
    val remainingDays: Int?,
    val type: String?
) : Serializable
