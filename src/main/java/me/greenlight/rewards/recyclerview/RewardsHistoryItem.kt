/*
 * Turns a RewardsPayout into display-ready strings for one history row, so the adapter only copies
 * text into views.
 */
package me.greenlight.rewards.recyclerview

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
        val totalAmount: String
) {
    companion object {
        /**
         * The three dates use the "MMM d" pattern and become an empty string when formatDate
         * yields null. payoutAmount gets a leading plus sign, while totalAmount is formatted by
         * BigHelper with a dollar symbol.
         */
        fun fromRewardsPayout(
                rewardsPayout: RewardsPayout
        ) = RewardsHistoryItem(
                periodStart = rewardsPayout.periodStart.formatDate("MMM d").orEmpty(),
                periodEnd = rewardsPayout.periodEnd.formatDate("MMM d").orEmpty(),
                payoutDate = rewardsPayout.payoutDate.formatDate("MMM d").orEmpty(),
                payoutType = rewardsPayout.payoutType,
                payoutAmount = "+${rewardsPayout.payoutAmount.formatToUSCurrency()}",
                percentageApplied = rewardsPayout.percentageApplied,
                totalAmount = BigHelper.formatCurrency("$", rewardsPayout.totalAmount)
        )
    }
}
