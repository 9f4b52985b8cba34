/*
 * Holds one profile's safety setting, display name, avatar and active-user flag.
 */
package me.greenlight.platform.core.data.safety

data class SafetyConfiguration(
    val profileId: String,
    val enabled: Boolean,
    val name: String?,
    val avatarUrl: String?,
    val activeUser: Boolean
)
