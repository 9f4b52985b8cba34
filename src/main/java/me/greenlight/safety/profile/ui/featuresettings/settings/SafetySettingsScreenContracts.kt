/*
 * Builds the toggle payload as the opposite of a settled state, so Settled(true) yields false; any
 * non-settled state also yields false.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

internal fun ProfileSettings.toToggleValue(): ProfileToggleValue =
    ProfileToggleValue(
        profileId = profileId,
        isEnabled = (state as? ToggleState.Settled)?.value?.not() ?: false
    )
