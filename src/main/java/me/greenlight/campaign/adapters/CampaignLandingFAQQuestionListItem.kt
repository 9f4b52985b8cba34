package me.greenlight.campaign.adapters

import me.greenlight.contentful.models.FAQQuestionModel

/**
 * FAQ Question list item
 *
 * @property position item position
 * @property question faq question
 * @property isExpanded expand question state
 */
data class CampaignLandingFAQQuestionListItem(
    val position: Int,
    val question: FAQQuestionModel,
    val isExpanded: Boolean,
)
