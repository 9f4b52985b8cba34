/*
 * Turns one rewards payout into display strings for a history row.
 */
package me.greenlight.save.model

import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.math.BigHelper
import me.greenlight.platform.core.data.rewards.RewardsPayout

data class RewardsHistoryItem(
    val periodStart: String,
    val periodEnd: String,
    val payoutDate: String,
    val payoutType: String,
    val payoutAmount: String,
    val percentageApplied: String,
    val totalAmount: String,
) {
    companion object {
        /**
         * Dates become "MMM d" text such as "Mar 5", or an empty string when formatting returns
         * null. The payout amount gets a leading "+", and the total is formatted with a "$"
         * symbol.
         */
        fun fromRewardsPayout(rewardsPayout: RewardsPayout) = RewardsHistoryItem(
            periodStart = rewardsPayout.periodStart.formatDate("MMM d") ?: "",
            periodEnd = rewardsPayout.periodEnd.formatDate("MMM d") ?: "",
            payoutDate = rewardsPayout.payoutDate.formatDate("MMM d") ?: "",
            payoutType = rewardsPayout.payoutType,
            payoutAmount = "+" + rewardsPayout.payoutAmount.formatToUSCurrency(),
            percentageApplied = rewardsPayout.percentageApplied,
            totalAmount = BigHelper.formatCurrency("$", rewardsPayout.totalAmount)
        )
    }
}
