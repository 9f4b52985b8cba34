/*
 * Describes one payout record, which Gson maps from snake_case JSON keys through SerializedName,
 * with money values held as BigDecimal.
 */
package me.greenlight.platform.core.data.rewards

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Gson does not enforce Kotlin non-null types, so a missing key can still leave a field null at
 * runtime; percentageApplied stays as unparsed text.
 */
data class RewardsPayout(
    @SerializedName("period_start")
    val periodStart: Date,
    @SerializedName("period_end")
    val periodEnd: Date,
    @SerializedName("payout_date")
    val payoutDate: Date,
    @SerializedName("payout_type")
    val payoutType: String,
    @SerializedName("payout_amount")
    val payoutAmount: BigDecimal,
    @SerializedName("percentage_applied")
    val percentageApplied: String,
    @SerializedName("total_amount")
    val totalAmount: BigDecimal,
)
