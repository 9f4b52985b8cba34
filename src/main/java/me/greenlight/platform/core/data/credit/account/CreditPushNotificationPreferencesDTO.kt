/*
 * Nullable counterpart of CreditPushNotificationPreferences, where any field may be absent.
 */
package me.greenlight.platform.core.data.credit.account

data class CreditPushNotificationPreferencesDTO(
    val glUserId: Int?,
    val accountId: Int?,
    val accountToken: String?,
    val purchaseAlert: Boolean?,
    val paymentAlert: Boolean?,
    val statementAlert: Boolean?
)
