package me.greenlight.safety.profile.ui.featuresettings.settings

/**
 * Reads the trip end settings of the action's member.
 * Part of updateTripEndAlerts.
 */
internal class TripEndMemberReader(
    private val action: SafetySettingsScreenUserAction.UpdateTripEndAlerts,
) {
    /**
     * Null when toggle states are missing or the profileId has no trip end entry.
     */
    operator fun invoke(toggleStates: SafetySettingsToggleStates?): ProfileSettings? =
        toggleStates?.tripEndActiveMembers?.get(action.profileId)
}
