/*
 * Sealed set of location-sharing settings actions, so a `when` over them can be checked for all
 * three cases.
 */
package me.greenlight.safety.familylocationsharing.settings

sealed class SafetyLocationSharingSettingsAction {
    object ViewScreen : SafetyLocationSharingSettingsAction()

    data class ToggleChanged(
        val familyMemberId: Int,
        val isEnabled: Boolean
    ) : SafetyLocationSharingSettingsAction()

    /**
     * Carries only the member id; whether sharing gets disabled is left to whoever handles this
     * action.
     */
    data class DisableConfirmed(
        val familyMemberId: Int
    ) : SafetyLocationSharingSettingsAction()
}
