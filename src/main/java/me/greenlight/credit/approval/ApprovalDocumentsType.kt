/*
 * Maps each approval document type string to the string resource used as its title, and
 * `fromString` turns an incoming type string back into the matching constant.
 */
package me.greenlight.credit.approval

import me.greenlight.credit.dtc.R

enum class ApprovalDocumentsType(val documentType: String, val titleRes: Int) {

  REWARDS_DISCLOSURE(
      documentType = "REWARDS_DISCLOSURE",
      titleRes = R.string.credit_approval_accept_offer_rewards_terms_conditions,
  ),

  CARD_MEMBER_AGREEMENT(
      documentType = "CARD_MEMBER_AGREEMENT",
      titleRes = R.string.credit_approval_accept_offer_cardmember_agreement,
  ),

  TERMS_SCHEDULE(
      documentType = "TERMS_SCHEDULE",
      titleRes = R.string.credit_approval_accept_offer_terms_schedule
  ),

  BENEFITS_DISCLOSURE(
      documentType = "BENEFITS_DISCLOSURE",
      titleRes = R.string.credit_approval_accept_offer_guide_to_benefits
  );

  companion object {
    /**
     * Scans the constants for an exact, case-sensitive match on `documentType`, so an unknown
     * string such as "terms_schedule" gives null rather than throwing.
     */
    fun fromString(type: String): ApprovalDocumentsType? =
        values().firstOrNull { it.documentType == type }
  }
}
