/*
 * Safety settings as returned, with account-level flags and three maps keyed by string;
 * driveFeaturesEnabled alone may be null.
 */
package me.greenlight.platform.core.data.safety

data class SafetySettingsResponse(
    val driver: Boolean,
    val driveFeaturesEnabled: Boolean?,
    val snapshotReport: Boolean,
    val locationSharingConfig: Map<String, SafetyConfiguration>,
    val startDriveAlert: Map<String, SafetyConfiguration>,
    val endDriveAlert: Map<String, SafetyConfiguration>,
)
