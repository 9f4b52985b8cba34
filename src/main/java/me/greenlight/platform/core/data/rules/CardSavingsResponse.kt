/*
 * Gson-mapped summary of a card savings balance, with interest rates, paid amounts and rewards as
 * BigDecimal, display dates as raw strings, and target-reached messages.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CardSavingsResponse(
    @SerializedName("total_balance") val totalBalance: BigDecimal? = null,
    @SerializedName("interest_rate") val interestRate: BigDecimal? = null,
    @SerializedName("greenlight_interest_rate") val glInterestRate: BigDecimal? = null,
    @SerializedName("interest_paid") val interestPaid: BigDecimal? = null,
    @SerializedName("greenlight_interest_paid") val glInterestPaid: BigDecimal? = null,
    @SerializedName("monthly_parent_paid_interest") val monthlyParentPaidInterest: BigDecimal? = null,
    @SerializedName("monthly_greenlight_interest_reward") val glMonthlyParentInterestReward: BigDecimal? = null,
    @SerializedName("interest_start_display_date") val interestStartDisplayDate: String? = null,
    @SerializedName("greenlight_interest_reward_start_display_date") val glInterestRewardStartDisplayDate: String? = null,
    @SerializedName("total_interest_paid") val totalInterestPaid: BigDecimal? = null,
    @SerializedName("target_reached_messages") val targetReachedMessages: List<TargetReachedMessage>? = null,
    @SerializedName("general_savings_rule_id") val generalSavingsRuleId: BigDecimal? = null,
) {
    /**
     * The empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
