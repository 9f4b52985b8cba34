/*
 * One patch step whose op and path come from the caller and whose value is always a boolean.
 */
package me.greenlight.platform.core.data.safety

data class UpdateSafetySettingsRequest(
    val op: String,
    val path: String,
    val value: Boolean
)
