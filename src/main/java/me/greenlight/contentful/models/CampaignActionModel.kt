/*
 * A closed set of actions a campaign can trigger: following a link, opening a screen, or sharing
 * content.
 */
package me.greenlight.contentful.models

sealed class CampaignActionModel {
    data class Deeplink(val link: String) : CampaignActionModel()

    data class Screen(
        val screen: String,
        val type: String,
        val subtype: String
    ) : CampaignActionModel()

    /**
     * completion may hold a landing action that itself wraps another CampaignActionModel, so
     * actions can nest.
     */
    data class Share(
        val message: String,
        val subject: String,
        val link: String,
        val image: String,
        val completion: CampaignLandingActionModel?
    ) : CampaignActionModel()
}
