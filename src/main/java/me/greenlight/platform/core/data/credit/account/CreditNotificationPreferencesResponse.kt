/*
 * Non-null domain form of notification preferences, built from the DTO by its mapper.
 */
package me.greenlight.platform.core.data.credit.account

data class CreditNotificationPreferencesResponse(
    val pushNotificationPreferences: CreditPushNotificationPreferences
)
