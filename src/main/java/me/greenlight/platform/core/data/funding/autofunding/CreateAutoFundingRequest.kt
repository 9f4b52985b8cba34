/*
 * Body for creating auto-funding: the wallet plus the chosen account's type and id.
 */
package me.greenlight.platform.core.data.funding.autofunding

data class CreateAutoFundingRequest(
  val walletId: Int,
  val accountType: String,
  val accountId: Int
)
