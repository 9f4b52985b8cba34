package me.greenlight.safety.profile.ui.featuresettings.settings

/**
 * Reads the location visibility settings of the action's member.
 * Part of updateLocationVisibility.
 */
internal class LocationVisibilityMemberReader(
    private val action: SafetySettingsScreenUserAction.UpdateLocationVisibility,
) {
    /**
     * Null when toggle states are missing or the action's profileId has no entry in the map.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): ProfileSettings? =
        toggleStates?.locationVisibilityActiveMembers?.get(action.profileId)
}
