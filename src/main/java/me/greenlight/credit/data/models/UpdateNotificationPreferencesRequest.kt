package me.greenlight.credit.data.models

// request object for updating push notification preferences
data class UpdateNotificationPreferencesRequest(
    val purchaseAlert: Boolean? = null,
    val paymentAlert: Boolean? = null,
    val statementAlert: Boolean? = null
)
