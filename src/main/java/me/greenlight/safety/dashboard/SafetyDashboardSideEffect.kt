/*
 * Defines the one-off events the safety dashboard emits for its screen to handle: navigation,
 * blocking a feature activation, a dialog and toasts. Cases with no data are singleton objects,
 * while data-class cases carry the values their handler needs.
 */
package me.greenlight.safety.dashboard

import me.greenlight.platform.core.data.user.Role

sealed class SafetyDashboardSideEffect {
    object NavigateBack : SafetyDashboardSideEffect()

    object NavigateToCrashDetectionFeature : SafetyDashboardSideEffect()

    object NavigateToSosFeature : SafetyDashboardSideEffect()

    object NavigateToFamilyLocationFeature : SafetyDashboardSideEffect()

    object NavigateToChildSettings : SafetyDashboardSideEffect()

    object PreventFeatureActivation : SafetyDashboardSideEffect()

    /**
     * Carries the current user's name plus the other member's name and role, so a handler has what
     * it needs without another lookup.
     */
    data class ShowFamilyMemberFlsNotActivatedDialog(
        val currentUserName: String,
        val familyMemberName: String,
        val familyMemberRole: Role,
    ) : SafetyDashboardSideEffect()

    object ShowPermissionsRevokedToast : SafetyDashboardSideEffect()

    object NavigateToManageLocationSharing : SafetyDashboardSideEffect()

    /**
     * Carries the id of the family member to preselect on the map.
     */
    data class NavigateToFamilyMap(val selectedMemberId: Int) :
        SafetyDashboardSideEffect()

    data class ShowErrorToast(val message: String) : SafetyDashboardSideEffect()
}
