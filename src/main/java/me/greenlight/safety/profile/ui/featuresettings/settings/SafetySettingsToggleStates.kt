/*
 * Holds the three ToggleState values and the flags for which sections show; the three member maps,
 * keyed by String, default to empty.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import me.greenlight.safety.ui.components.ToggleState

/**
 * Only the three ToggleState fields lack defaults; every Boolean defaults to false, so each
 * section stays hidden unless a caller sets it.
 */
data class SafetySettingsToggleStates(
    val isCdAndDrivingReportsEnabled: ToggleState,
    val isLicenseHolderEnabled: ToggleState,
    val isEmailUpdateEnabled: ToggleState,
    val isLocationVisibilitySectionVisible: Boolean = false,
    val isCDAndDRToggleSectionVisible: Boolean = false,
    val isEmailUpdatesSectionVisible: Boolean = false,
    val locationVisibilityActiveMembers: Map<String, ProfileSettings> = mapOf(),
    val tripStartActiveMembers: Map<String, ProfileSettings> = mapOf(),
    val tripEndActiveMembers: Map<String, ProfileSettings> = mapOf(),
    val showOnlyCDSection: Boolean = false,
    val isActiveUserChild: Boolean = false,
    val isDrivingReportsEnabled: Boolean = false,
)
