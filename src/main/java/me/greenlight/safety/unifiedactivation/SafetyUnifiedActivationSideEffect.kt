/*
 * Sealed set of one-off outcomes the safety activation flow hands to its host, covering
 * navigation, closing the first-app-open flow, dismissal or an error toast.
 */
package me.greenlight.safety.unifiedactivation

import me.greenlight.safety.familylocationsharing.analytics.FamilyMapReferrer

sealed interface SafetyUnifiedActivationSideEffect {
    /**
     * The referrer travels with the navigation event so the family map receives it.
     */
    data class NavigateToFamilyMap(val familyMapReferrer: FamilyMapReferrer) : SafetyUnifiedActivationSideEffect

    object NavigateToSafetyHub : SafetyUnifiedActivationSideEffect

    object CloseSafetySetupFirstAppOpenFlow : SafetyUnifiedActivationSideEffect

    object Dismiss : SafetyUnifiedActivationSideEffect

    data class ShowErrorToast(val message: String) : SafetyUnifiedActivationSideEffect
}
