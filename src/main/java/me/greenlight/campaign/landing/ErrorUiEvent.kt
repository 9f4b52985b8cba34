/*
 * A campaign landing UI event that carries the Throwable of a failure.
 */
package me.greenlight.campaign.landing

data class ErrorUiEvent(
    val throwable: Throwable,
) : CampaignLandingUiEvent()
