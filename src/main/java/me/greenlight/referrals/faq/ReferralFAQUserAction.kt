/*
 * Inputs the FAQ view model reacts to: starting with a content variation, toggling a question, or
 * pressing a CTA.
 */
package me.greenlight.referrals.faq

import me.greenlight.referrals.faq.adapters.ReferralFAQQuestionListItem

sealed class ReferralFAQUserAction {
  data class Started(val variation: String) : ReferralFAQUserAction()
  data class QuestionClicked(val question: ReferralFAQQuestionListItem) : ReferralFAQUserAction()
  data class CTAClicked(val uri: String?) : ReferralFAQUserAction()
}
