/*
 * One-off commands that the setup-completed screen sends its host: toasts, sheets, permission
 * requests, navigation and closing. Only ShowErrorToast and ShowChildActivationRequest carry data;
 * the others are objects compared by identity, and the first-app-open close is kept separate from
 * the normal close.
 */
package me.greenlight.safety.setupcompleted

import me.greenlight.safety.core.feature.SafetyFeature

/**
 * Side effects for Safety Setup Completed screen.
 */
sealed class SafetySetupCompletedSideEffect {
    data class ShowErrorToast(
        val message: String,
    ) : SafetySetupCompletedSideEffect()

    object ShowInviteEmergencyContact : SafetySetupCompletedSideEffect()

    object ShowAddApprover : SafetySetupCompletedSideEffect()

    object CloseSafetySetup : SafetySetupCompletedSideEffect()

    object CloseSafetySetupFirstAppOpenFlow : SafetySetupCompletedSideEffect()

    data class ShowChildActivationRequest(
        val safetyFeature: SafetyFeature,
    ) : SafetySetupCompletedSideEffect()

    object RequestNotificationPermission : SafetySetupCompletedSideEffect()

    object NavigateToFamilyMap : SafetySetupCompletedSideEffect()
}
