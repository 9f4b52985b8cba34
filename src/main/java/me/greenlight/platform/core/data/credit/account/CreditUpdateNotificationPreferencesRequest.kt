package me.greenlight.platform.core.data.credit.account

/** Request body for updating notification preferences. */
data class CreditUpdateNotificationPreferencesRequest(
    val purchaseAlert: Boolean? = null,
    val paymentAlert: Boolean? = null,
    val statementAlert: Boolean? = null,
)
