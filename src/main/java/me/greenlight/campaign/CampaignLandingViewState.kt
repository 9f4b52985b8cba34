package me.greenlight.campaign

import me.greenlight.campaign.adapters.CampaignLandingFAQQuestionListItem
import me.greenlight.contentful.models.CTAModel
import me.greenlight.contentful.models.FAQStepModel

/**
 * Campaign landing screen state
 *
 * @property title landing title
 * @property description landing description
 * @property ctaText call to action text
 * @property headerImage header image URL
 * @property faqSteps faq steps list
 * @property questionList questions list
 * @property action side effects action
 */
data class CampaignLandingViewState(
    val title: String = "",
    val description: String = "",
    val ctaText: String = "",
    val headerImage: String? = null,
    val faqSteps: List<FAQStepModel> = emptyList(),
    val questionList: List<CampaignLandingFAQQuestionListItem> = emptyList(),
    val campaignId: String = "",
    val cta: CTAModel? = null,
    val packageName: String = "",
    val shareMessage: String = "",
    val shareSubject: String = "",
    val shareLink: String = "",
    val campaignType: String = "",
    val expired: Boolean = true,
    val action: CampaignLandingSideEffect? = null,
)
