/*
 * One-time commands the view model emits for the invite screen: open the share chooser or one of
 * three navigation steps.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.share

sealed class InviteChildQRCodeSideEffect {
    object OpenShareIntent : InviteChildQRCodeSideEffect()
    object NavigateToChildList : InviteChildQRCodeSideEffect()
    object NavigateToDashboard : InviteChildQRCodeSideEffect()
    object PopBackStack : InviteChildQRCodeSideEffect()
}
