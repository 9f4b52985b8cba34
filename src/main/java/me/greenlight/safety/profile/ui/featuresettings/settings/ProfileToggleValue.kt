/*
 * Minimal pair of profile id and boolean, sent when a profile's toggle changes.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

internal data class ProfileToggleValue(
    val profileId: String,
    val isEnabled: Boolean,
)
