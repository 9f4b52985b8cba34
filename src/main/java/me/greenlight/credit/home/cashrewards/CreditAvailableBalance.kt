/*
 * Holds the values for an available cash-rewards balance in one immutable data class, with
 * defaults for every field so any of them can be left out.
 */
package me.greenlight.credit.home.cashrewards

import java.util.Date

import me.greenlight.platform.core.data.credit.rewards.CreditRewardsStatus

/**
 * Only rewardsStatus, rewardsObservation and dueDate may be null, and isActionEnabled is the one
 * flag that defaults to true.
 */
data class CreditAvailableBalance(
    val availableBalanceAmount: Double = 0.0,
    val isBalanceAvailable: Boolean = false,
    val autoInvestmentOn: Boolean = false,
    val ticker: String = "",
    val nextInvestment: String = "",
    val rewardsStatus: CreditRewardsStatus? = null,
    val rewardsObservation: RewardsObservation? = null,
    val actionLabel: String = "",
    val isActionEnabled: Boolean = true,
    val dueDate: Date? = null
)
