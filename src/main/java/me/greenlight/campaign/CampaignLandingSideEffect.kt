/*
 * One-off actions the campaign landing screen asks its host to perform: navigation, deeplinks,
 * sharing, expiry handling and secondary call-to-action clicks.
 */
package me.greenlight.campaign

sealed class CampaignLandingSideEffect {
    object NavigateBack : CampaignLandingSideEffect()
    data class Deeplink(val link: String) : CampaignLandingSideEffect()
    data class NavigateToCampaignConfirmation(val campaignType: String) : CampaignLandingSideEffect()
    data class Share(
        val message: String,
        val subject: String,
        val image: String,
        val completion: CampaignLandingSideEffect?
    ) : CampaignLandingSideEffect()
    data class DefaultShare(val message: String, val subject: String) : CampaignLandingSideEffect()
    object CampaignExpired : CampaignLandingSideEffect()
    data class SecondaryCTAClicked(val uri: String) : CampaignLandingSideEffect()
}
