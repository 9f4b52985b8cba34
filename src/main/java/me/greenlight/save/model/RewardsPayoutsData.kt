/*
 * Maps a rewards payouts response into display-ready totals, dates and history rows. The derived
 * text fields are computed from totalPayoutAmount when the object is constructed.
 */
package me.greenlight.save.model

import java.math.BigDecimal
import java.util.Date

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.platform.core.data.rewards.RewardsPayoutsResponse

data class RewardsPayoutsData(
    val totalPayoutAmount: BigDecimal,
    val totalAmount: BigDecimal,
    val periodStart: Date?,
    val periodEnd: Date?,
    val lastPayoutDate: Date?,
    val rewardsHistoryItems: List<RewardsHistoryItem>,
) {
    /**
     * These are property initializers, so copy() recomputes them from the new amount.
     */
    val totalPayoutAmountText = totalPayoutAmount.formatToUSCurrency()
    /**
     * For example, an amount formatted as "$5.00" becomes "+$5.00".
     */
    val totalPayoutAmountWithPlusSign = "+" + totalPayoutAmountText
    // Scale-independent comparison so that e.g. 0.00 counts as zero
    val isTotalPayoutAmountNonZero = totalPayoutAmount.signum() != 0

    companion object {
        /**
         * Fields are copied one to one, and the payouts are mapped in their original order into
         * history items.
         */
        fun fromRewardsPayoutsResponse(response: RewardsPayoutsResponse) =
            with(response) {
                RewardsPayoutsData(
                    totalPayoutAmount = totalPayoutAmount,
                    totalAmount = totalAmount,
                    periodStart = periodStart,
                    periodEnd = periodEnd,
                    lastPayoutDate = lastPayoutDate,
                    rewardsHistoryItems = payouts.map { RewardsHistoryItem.fromRewardsPayout(it) }
                )
            }
    }
}
