/*
 * Pairs a device id with a platform that defaults to "android".
 */
package me.greenlight.platform.core.data.safety

data class DeviceInfo(
    val deviceId: String,
    val platform: String = "android"
)
