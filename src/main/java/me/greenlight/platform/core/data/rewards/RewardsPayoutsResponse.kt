/*
 * Holds the payouts reply: the payout and overall totals, optional period bounds, the last payout
 * date, and a list of RewardsPayout entries.
 */
package me.greenlight.platform.core.data.rewards

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * The period dates and lastPayoutDate are nullable, so callers must handle their absence, and the
 * payouts list can be empty.
 */
data class RewardsPayoutsResponse(
    @SerializedName("total_payout_amount")
    val totalPayoutAmount: BigDecimal,
    @SerializedName("total_amount")
    val totalAmount: BigDecimal,
    @SerializedName("period_start")
    val periodStart: Date?,
    @SerializedName("period_end")
    val periodEnd: Date?,
    @SerializedName("last_payout_date")
    val lastPayoutDate: Date?,
    @SerializedName("payouts")
    val payouts: List<RewardsPayout>
)
