package me.greenlight.campaign.landing

/**
 * Displays the Web link screen to show the campaign details.
 */
data class WeblinkUiEvent(
    val httpLink: String
): CampaignLandingUiEvent()
