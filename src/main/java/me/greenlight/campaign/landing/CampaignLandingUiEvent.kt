/*
 * Roots the landing screen's UI events under the shared `UiEvent` base class.
 */
package me.greenlight.campaign.landing

import me.greenlight.ui.event.UiEvent

sealed class CampaignLandingUiEvent : UiEvent() {
}
