/*
 * Screen state: fetched FAQ content, which stays null until loaded, plus the expandable question
 * rows.
 */
package me.greenlight.referrals.faq

import me.greenlight.contentful.models.FAQModel
import me.greenlight.referrals.faq.adapters.ReferralFAQQuestionListItem

data class ReferralFAQViewState(
  val faqModel: FAQModel? = null,
  val questionList: List<ReferralFAQQuestionListItem> = emptyList()
)
