/*
 * Bundles sharing flags for several members into one request; device stays null unless given.
 */
package me.greenlight.platform.core.data.safety

data class SafetyLocationSharingConfigRequest(
    val sharingConfig: List<SafetyLocationShareConfig>,
    val device: DeviceInfo? = null
)
