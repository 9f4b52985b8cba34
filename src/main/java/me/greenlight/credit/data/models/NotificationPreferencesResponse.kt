/*
 * Response wrapper whose push preferences are always present, unlike the nullable field in its
 * DTO.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class NotificationPreferencesResponse(
    val pushNotificationPreferences: PushNotificationPreferences
)
