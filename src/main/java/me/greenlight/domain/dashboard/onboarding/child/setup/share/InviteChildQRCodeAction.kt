/*
 * Inputs the invite screen sends its view model; back and share-return carry the settings-flow
 * flag.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.share

sealed class InviteChildQRCodeAction {
    object SharePressed : InviteChildQRCodeAction()
    data class BackPressClicked(val isSettingsFlow: Boolean) : InviteChildQRCodeAction()
    data class OnActivityResult(val isSettingsFlow: Boolean) : InviteChildQRCodeAction()
}
