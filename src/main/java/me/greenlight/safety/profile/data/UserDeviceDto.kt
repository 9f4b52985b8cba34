/*
 * Describes one user device; unless given, platform is "android" and the device is marked primary.
 */
package me.greenlight.safety.profile.data

data class UserDeviceDto(
    val deviceId: String,
    val osVersion: String,
    val batteryPercentage: Int,
    val platform: String = "android",
    val primaryDevice: Boolean = true,
    val glAppVersion: String,
    val permissions: DevicePermissionsDto,
)
