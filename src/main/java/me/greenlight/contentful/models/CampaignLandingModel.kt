/*
 * Gathers a campaign landing page: an optional header, the step and FAQ lists, the campaign id,
 * and an optional call to action and action.
 */
package me.greenlight.contentful.models

data class CampaignLandingModel (
    val header: CampaignLandingHeaderModel?,
    val howItWorks: List<FAQStepModel>,
    val faqs: List<FAQQuestionModel>,
    val campaignId: String,
    val cta: CTAModel?,
    val action: CampaignLandingActionModel?
)
