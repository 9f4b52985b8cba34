/*
 * A campaign landing UI event that carries a single deeplink string.
 */
package me.greenlight.campaign.landing

data class DeeplinkUiEvent(
    val deeplink: String,
) : CampaignLandingUiEvent()
