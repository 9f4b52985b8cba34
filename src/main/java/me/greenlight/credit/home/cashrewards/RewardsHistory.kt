/*
 * Holds one snapshot of paged rewards history: page position, an end-reached flag, earn and redeem
 * totals as text, and the entries.
 */
package me.greenlight.credit.home.cashrewards

import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistory

data class RewardsHistory(
  val pageIndex: Int = -1,
  val endReached: Boolean = false,
  val totalEarn: String = "",
  val totalRedeem: String = "",
  val history: List<CreditRewardsHistory> = arrayListOf(),
)
