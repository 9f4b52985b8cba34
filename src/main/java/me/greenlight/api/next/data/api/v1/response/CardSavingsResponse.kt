/*
 * Gson maps a card savings summary reply onto this class. Balances, interest rates and interest
 * amounts are BigDecimal, the two display dates stay raw strings, and target-reached messages
 * arrive as a list.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.TargetReachedMessage
import java.math.BigDecimal

/**
 * Every parameter defaults to null, so a missing key leaves null rather than failing. Names
 * shorten the greenlight_ prefix to gl, and glMonthlyParentInterestReward reads
 * monthly_greenlight_interest_reward. generalSavingsRuleId is parsed as BigDecimal.
 */
data class CardSavingsResponse(
    @SerializedName("total_balance")
    val totalBalance: BigDecimal? = null,
    @SerializedName("interest_rate")
    val interestRate: BigDecimal? = null,
    @SerializedName("greenlight_interest_rate")
    val glInterestRate: BigDecimal? = null,
    @SerializedName("interest_paid")
    val interestPaid: BigDecimal? = null,
    @SerializedName("greenlight_interest_paid")
    val glInterestPaid: BigDecimal? = null,
    @SerializedName("monthly_parent_paid_interest")
    val monthlyParentPaidInterest: BigDecimal? = null,
    @SerializedName("monthly_greenlight_interest_reward")
    val glMonthlyParentInterestReward: BigDecimal? = null,
    @SerializedName("interest_start_display_date")
    val interestStartDisplayDate: String? = null,
    @SerializedName("greenlight_interest_reward_start_display_date")
    val glInterestRewardStartDisplayDate: String? = null,
    @SerializedName("total_interest_paid")
    val totalInterestPaid: BigDecimal? = null,
    @SerializedName("target_reached_messages")
    val targetReachedMessages: List<TargetReachedMessage>? = null,
    @SerializedName("general_savings_rule_id")
    val generalSavingsRuleId: BigDecimal? = null
)
