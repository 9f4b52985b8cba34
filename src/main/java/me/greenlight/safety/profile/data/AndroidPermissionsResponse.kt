/*
 * Holds Android permission states as plain strings; PermissionStatus names the two string values
 * "grant" and "denied".
 */
package me.greenlight.safety.profile.data

public data class AndroidPermissionsResponse(
    val postNotifications: String,
    val accessFineLocation: String,
    val accessBackgroundLocation: String,
    val activityRecognition: String,
    val requestIgnoreBatteryOptimizations: String
) {
    public enum class PermissionStatus(public val value: String) {
        GRANT("grant"),
        DENIED("denied")
    }
}
