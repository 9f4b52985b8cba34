/*
 * Holds the whole cash rewards screen state as one immutable value. Every field has a default, so
 * a no-argument instance is a valid starting state.
 */
package me.greenlight.credit.home.cashrewards

import me.greenlight.credit.home.cashrewards.currentcashback.CreditCurrentCashBack
import me.greenlight.credit.utils.PagingItem

data class CreditCashRewardsViewState(
    val isLoading: Boolean = false,
    val fullScreenError: Boolean = false,
    val availableBalance: CreditAvailableBalance = CreditAvailableBalance(),
    val creditCurrentCashBack: CreditCurrentCashBack = CreditCurrentCashBack(),
    val creditEstimatedCashBack: CreditEstimatedCashBack = CreditEstimatedCashBack(),
    val rewardsHistory: RewardsHistory = RewardsHistory(),
    val pagingItemsList: List<PagingItem> = emptyList()
)
