/*
 * Holds the savings screen's data as one immutable value: optional rewards payout, savings goal,
 * round-ups and upsell data, plus balance and interest amounts and display flags. Each property
 * has a default, so the state can start empty and be filled in later.
 */
package me.greenlight.save.ui.save

import com.drameza.upsells.data.UpSellResponse
import java.math.BigDecimal
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.save.model.RewardsPayoutsData
import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsData

/**
 * With every parameter defaulted, SaveViewState() gives null data, zero amounts, empty date
 * strings and false flags. A new state is made with copy(), naming only the fields that change,
 * for example copy(totalBalance = BigDecimal.TEN).
 */
data class SaveViewState(
    val rewardsPayoutsData: RewardsPayoutsData? = null,
    val rewardPercentage: Int = 0,
    val generalSavings: SpendingRuleSummary? = null,
    val totalBalance: BigDecimal = BigDecimal.ZERO,
    val interestRate: BigDecimal = BigDecimal.ZERO,
    val interestPaid: BigDecimal = BigDecimal.ZERO,
    val interestStartDisplayDate: String = "",
    val glInterestRate: BigDecimal = BigDecimal.ZERO,
    val glInterestPaid: BigDecimal = BigDecimal.ZERO,
    val glInterestRewardStartDisplayDate: String = "",
    val totalInterestPaid: BigDecimal = BigDecimal.ZERO,
    val savingsGoals: List<SpendingRuleSummary>? = null,
    val shouldShowRewards: Boolean = false,
    val shouldShowSavingsRewardsSettings: Boolean = false,
    val shouldShowCashbackSettings: Boolean = false,
    val savingsRewardsPayoutsData: RewardsPayoutsData? = null,
    val cashbackRewardsPayoutsData: RewardsPayoutsData? = null,
    val roundUpsSettingsData: RoundUpsSettingsData? = null,
    val upSellResponse: UpSellResponse? = null
)
