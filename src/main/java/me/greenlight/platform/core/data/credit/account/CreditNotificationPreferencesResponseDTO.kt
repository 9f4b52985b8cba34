/*
 * Wire form of the notification preferences, in which the nested preferences may be null.
 */
package me.greenlight.platform.core.data.credit.account

data class CreditNotificationPreferencesResponseDTO(
    val pushNotificationPreferences: CreditPushNotificationPreferencesDTO?
)
