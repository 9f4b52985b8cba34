/*
 * Holds one period's rewards payout summary and its history rows, built from the API response.
 * Display values for the total payout amount are computed once, when the object is constructed.
 */
package me.greenlight.rewards

import java.math.BigDecimal
import java.util.Date
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.platform.core.data.rewards.RewardsPayoutsResponse
import me.greenlight.rewards.recyclerview.RewardsHistoryItem

data class RewardsPayoutsData(
    val totalPayoutAmount: BigDecimal,
    val totalAmount: BigDecimal,
    val periodStart: Date?,
    val periodEnd: Date?,
    val lastPayoutDate: Date?,
    val rewardsHistoryItems: List<RewardsHistoryItem>,
) {

    val totalPayoutAmountText = totalPayoutAmount.formatToUSCurrency()

    val totalPayoutAmountWithPlusSign = "+$totalPayoutAmountText"

    /**
     * signum() ignores scale, so both 0 and 0.00 count as zero here, whereas
     * equals(BigDecimal.ZERO) would treat 0.00 as non-zero.
     */
    val isTotalPayoutAmountNonZero = totalPayoutAmount.signum() != 0

    companion object {
        fun fromRewardsPayoutsResponse(response: RewardsPayoutsResponse): RewardsPayoutsData {
            // Payouts are mapped in response order, and an empty payouts list gives an empty
            // history.
            val rewardsHistoryItems = response.payouts.map { rewardsPayout ->
                RewardsHistoryItem.fromRewardsPayout(rewardsPayout)
            }

            return RewardsPayoutsData(
                response.totalPayoutAmount,
                response.totalAmount,
                response.periodStart,
                response.periodEnd,
                response.lastPayoutDate,
                rewardsHistoryItems
            )
        }
    }
}
