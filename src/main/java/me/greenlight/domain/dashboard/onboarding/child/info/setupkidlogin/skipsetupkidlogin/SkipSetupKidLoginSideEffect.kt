/*
 * Navigation events the fragment reacts to: open child login, or clear back stack.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin

sealed class SkipSetupKidLoginSideEffect {
    object NavigateToKidList : SkipSetupKidLoginSideEffect()
    object NavigateToDashboard : SkipSetupKidLoginSideEffect()
}
