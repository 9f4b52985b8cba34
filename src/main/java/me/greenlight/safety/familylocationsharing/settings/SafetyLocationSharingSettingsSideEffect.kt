/*
 * One-time events for the settings screen: a confirmation before disabling a family member's
 * sharing, or one of two failure notices.
 */
package me.greenlight.safety.familylocationsharing.settings

sealed class SafetyLocationSharingSettingsSideEffect {
    data class ShowDisableConfirmationDialog(
        val familyMemberId: Int,
        val familyMemberName: String,
    ) : SafetyLocationSharingSettingsSideEffect()

    object ShowSharingStatusRetrievalFailed : SafetyLocationSharingSettingsSideEffect()

    object ShowToggleFailed : SafetyLocationSharingSettingsSideEffect()
}
