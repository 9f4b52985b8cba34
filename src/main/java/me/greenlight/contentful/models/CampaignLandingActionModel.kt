/*
 * A labelled landing action with an optional icon, whose behaviour, if any, is a
 * CampaignActionModel.
 */
package me.greenlight.contentful.models

data class CampaignLandingActionModel(
    val type: String,
    val text: String,
    val icon: String?,
    val properties: CampaignActionModel?
)
