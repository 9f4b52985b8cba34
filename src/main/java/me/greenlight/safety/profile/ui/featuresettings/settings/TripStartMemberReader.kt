package me.greenlight.safety.profile.ui.featuresettings.settings

/**
 * Reads the trip start settings of the action's member.
 * Part of updateTripStartAlerts.
 */
internal class TripStartMemberReader(
    private val action: SafetySettingsScreenUserAction.UpdateTripStartAlerts,
) {
    /**
     * Null when toggle states are missing or the profileId has no trip start entry.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): ProfileSettings? =
        toggleStates?.tripStartActiveMembers?.get(action.profileId)
}
