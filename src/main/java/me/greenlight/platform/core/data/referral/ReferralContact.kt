/*
 * A contact sent for matching, which may carry several phone numbers and emails.
 */
package me.greenlight.platform.core.data.referral

data class ReferralContact(
  val name: String,
  val phoneNumbers: List<String>,
  val emails: List<String>
)
