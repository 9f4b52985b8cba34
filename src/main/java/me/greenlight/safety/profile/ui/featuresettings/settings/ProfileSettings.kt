/*
 * Display model for one profile's row on the safety settings screen, including its toggle state.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

data class ProfileSettings(
    val profileId: String,
    val state: ToggleState,
    val name: String,
    val avatarUrl: String,
    val activeUser: Boolean,
)
