package me.greenlight.campaign.landing

/**
 * Displays the share native model to render the details of the content that customer can share.
 */
data class ShareUiEvent(
    val message: String,
    val subject: String,
    val image: String,
    val completion: CampaignLandingUiEvent?
): CampaignLandingUiEvent()
