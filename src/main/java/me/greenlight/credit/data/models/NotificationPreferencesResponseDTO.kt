/*
 * Response counterpart with a nullable field; toNotificationPreferencesResponse turns it into the
 * non-null form.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class NotificationPreferencesResponseDTO(
    val pushNotificationPreferences: PushNotificationPreferencesDTO?
)
