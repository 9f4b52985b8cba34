/*
 * Maps the notification preference DTOs to domain models, replacing each null with a default.
 */
package me.greenlight.platform.core.data.credit.account

/**
 * A null nested preferences object becomes a default-constructed CreditPushNotificationPreferences
 * instead of staying null.
 */
fun CreditNotificationPreferencesResponseDTO.toCreditNotificationPreferencesResponse(): CreditNotificationPreferencesResponse {
    return CreditNotificationPreferencesResponse(
        pushNotificationPreferences =
        this@toCreditNotificationPreferencesResponse.pushNotificationPreferences?.toCreditPushNotificationPreferences()
            ?: CreditPushNotificationPreferences()
    )
}

/**
 * Null ids become 0, a null accountToken becomes an empty string, and null alert flags become
 * false.
 */
fun CreditPushNotificationPreferencesDTO.toCreditPushNotificationPreferences():
        CreditPushNotificationPreferences {
    return CreditPushNotificationPreferences(
        glUserId = glUserId ?: 0,
        accountId = accountId ?: 0,
        accountToken = accountToken ?: "",
        purchaseAlert = purchaseAlert ?: false,
        paymentAlert = paymentAlert ?: false,
        statementAlert = statementAlert ?: false
    )
}
