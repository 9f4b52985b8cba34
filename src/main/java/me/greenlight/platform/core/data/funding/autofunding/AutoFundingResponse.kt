/*
 * Server's auto-funding preference, which links a wallet and family uid to achAccountId and
 * instantAccountId.
 */
package me.greenlight.platform.core.data.funding.autofunding

data class AutoFundingResponse(
  val autofundingPreferenceId: Int,
  val isEnabled: Boolean,
  val achAccountId: Int,
  val instantAccountId: Int,
  val familyUid: String,
  val walletId: Int
) {
  companion object
}
