/*
 * A campaign landing UI event for confirmation navigation that carries a type string.
 */
package me.greenlight.campaign.landing

data class NavigateToCampaignConfirmationUiEvent(
    val type: String,
) : CampaignLandingUiEvent()
