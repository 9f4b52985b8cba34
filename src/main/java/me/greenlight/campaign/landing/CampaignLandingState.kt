/*
 * Describes the campaign landing screen as either loading or loaded, and either state can carry an
 * optional pending UI event.
 */
package me.greenlight.campaign.landing

import me.greenlight.contentful.models.CampaignLandingModel

sealed interface CampaignLandingState {
    val uiEvent: CampaignLandingUiEvent?

    data class Loading(override val uiEvent: CampaignLandingUiEvent? = null) :
        CampaignLandingState

    /**
     * Loaded state: `action` is a required event, separate from the optional `uiEvent`, and
     * `isExpired` is stored alongside the content.
     */
    data class Success(
        override val uiEvent: CampaignLandingUiEvent? = null,
        val data: CampaignLandingModel,
        val action: CampaignLandingUiEvent,
        val campaignType: String,
        val isExpired: Boolean,
    ) : CampaignLandingState
}
