package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * True only for a settled toggle that is on; a loading toggle counts as off.
 */
internal fun ToggleState.isTrue(): Boolean = (this as? ToggleState.Settled)?.value == true
