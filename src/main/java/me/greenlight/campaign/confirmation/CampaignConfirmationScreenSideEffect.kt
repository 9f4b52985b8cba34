/*
 * One-time event emitted by the view model when the user closes the screen.
 */
package me.greenlight.campaign.confirmation

sealed class CampaignConfirmationScreenSideEffect {
    object CloseClicked : CampaignConfirmationScreenSideEffect()
}
