/*
 * Push alert settings for a credit account; every field defaults to zero, empty or false, so all
 * alerts start off.
 */
package me.greenlight.platform.core.data.credit.account

data class CreditPushNotificationPreferences(
    val glUserId : Int = 0,
    val accountId : Int = 0,
    val accountToken: String = "",
    val purchaseAlert: Boolean = false,
    val paymentAlert: Boolean = false,
    val statementAlert: Boolean = false
)
