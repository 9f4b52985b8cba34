/*
 * Holds the title, description and image shown at the top of a campaign landing page.
 */
package me.greenlight.contentful.models

data class CampaignLandingHeaderModel(
    val title: String,
    val description: String,
    val headerImage: String,
)
