package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

// used to deserialize backend values from network responses
@ExcludeFromGeneratedCoverageReport
data class PushNotificationPreferencesDTO(
    val glUserId: Int?,
    val accountId: Int?,
    val accountToken: String?,
    val purchaseAlert: Boolean?,
    val paymentAlert: Boolean?,
    val statementAlert: Boolean?
)
