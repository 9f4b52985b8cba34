package me.greenlight.referrals.faq.adapters

import me.greenlight.contentful.models.FAQQuestionModel

/**
 * Question List Item
 */
data class ReferralFAQQuestionListItem(
    val position: Int,
    val question: FAQQuestionModel,
    val isExpanded: Boolean
)
