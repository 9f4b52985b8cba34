package me.greenlight.safety.profile.data

/**
 * Response model for iOS permissions.
 */
data class IosPermissionsResponse(
    val pushNotification: String,
    val locationAuthorizationStatus: String,
    val locationAccuracyAuthorization: String,
    val motionActivityAuthorization: String
)
