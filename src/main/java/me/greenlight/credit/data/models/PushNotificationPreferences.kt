package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

// domain type
@ExcludeFromGeneratedCoverageReport
data class PushNotificationPreferences(
    val glUserId: Int = 0,
    val accountId: Int = 0,
    val accountToken: String = "",
    val purchaseAlert: Boolean = false,
    val paymentAlert: Boolean = false,
    val statementAlert: Boolean = false
)
