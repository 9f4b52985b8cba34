/*
 * Body that sets the account type and id on an existing auto-funding preference, found by its id.
 */
package me.greenlight.platform.core.data.funding.autofunding

data class UpdateAutoFundingRequest(
  val autofundingPreferenceId: Int,
  val accountType: String,
  val accountId: Int
)
