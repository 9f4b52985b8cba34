/*
 * User inputs for the confirmation screen: closing it, or starting it with a campaign type that
 * picks which content to load.
 */
package me.greenlight.campaign.confirmation

sealed class CampaignConfirmationScreenUserAction {
    object CloseClicked : CampaignConfirmationScreenUserAction()
    data class Started(val campaignType: String) : CampaignConfirmationScreenUserAction()
}
