/*
 * Blank defaults are shown until fetched content arrives; only image may stay null.
 */
package me.greenlight.campaign.confirmation

data class CampaignConfirmationScreenViewState(
    val image: String? = null,
    val title: String = "",
    val subtitle: String = "",
    val tertiaryText: String = "",
    val buttonText: String = "",
)
