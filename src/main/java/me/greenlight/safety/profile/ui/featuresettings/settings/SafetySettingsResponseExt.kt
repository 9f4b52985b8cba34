/*
 * Maps a server safety configuration to the screen model: enabled becomes a settled toggle, and a
 * null name or avatar URL becomes empty text.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.platform.core.data.safety.SafetyConfiguration
import me.greenlight.safety.ui.components.ToggleState

internal fun SafetyConfiguration.toProfileSettings(): ProfileSettings =
    ProfileSettings(
        profileId = profileId,
        state = ToggleState.Settled(enabled),
        name = name ?: "",
        avatarUrl = avatarUrl ?: "",
        activeUser = activeUser
    )
