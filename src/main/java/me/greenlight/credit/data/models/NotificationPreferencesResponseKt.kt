/*
 * Converts nullable notification DTOs into non-null models; the response mapper delegates to the
 * preferences mapper whenever push preferences are present.
 */
@file:JvmName("NotificationPreferencesResponseKt")

package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

// Missing push preferences fall back to all-default values.
@ExcludeFromGeneratedCoverageReport
fun NotificationPreferencesResponseDTO.toNotificationPreferencesResponse(): NotificationPreferencesResponse {
  return NotificationPreferencesResponse(
      pushNotificationPreferences?.toPushNotificationPreferences() ?: PushNotificationPreferences(),
  )
}

@ExcludeFromGeneratedCoverageReport
fun PushNotificationPreferencesDTO.toPushNotificationPreferences(): PushNotificationPreferences {
  // Null ids become 0, a null token becomes empty and null alerts become false, so an all-null DTO
  // gives every alert off.
  return PushNotificationPreferences(
      glUserId = this.glUserId ?: 0,
      accountId = this.accountId ?: 0,
      accountToken = this.accountToken ?: "",
      purchaseAlert = this.purchaseAlert ?: false,
      paymentAlert = this.paymentAlert ?: false,
      statementAlert = this.statementAlert ?: false,
  )
}
