/*
 * One-shot effects the invite-kid view model emits: show the why-ask sheet, move on, or open a
 * privacy link.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid

sealed class InviteKidSideEffect {
    object OpenWhyAskFlyUp : InviteKidSideEffect()
    object NavigateToNextScreen : InviteKidSideEffect()
    data class NavigateToPrivacyPolicy(val url: String) : InviteKidSideEffect()
}
