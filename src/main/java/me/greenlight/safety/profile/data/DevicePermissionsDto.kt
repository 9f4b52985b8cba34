/*
 * Pairs required Android permission states with iOS states, which default to null.
 */
package me.greenlight.safety.profile.data

public data class DevicePermissionsDto(
    val android: AndroidPermissionsResponse,
    val ios: IosPermissionsResponse? = null
)
