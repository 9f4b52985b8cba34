/*
 * Body for captureLocation; requestId defaults to null, and the timestamp is a string.
 */
package me.greenlight.platform.core.data.safety

data class SafetyCaptureLocationRequest(
    val location: SafetyCaptureLocation,
    val deviceId: String,
    val captureTimestamp: String,
    val requestId: String? = null
)
