/*
 * Pairs one contact sent to matchContacts with the referral eligibility returned for it.
 */
package me.greenlight.platform.core.data.referral

data class ContactMatchingResponse(
  val contact: ReferralContact,
  val status: ReferralEligibility
)
