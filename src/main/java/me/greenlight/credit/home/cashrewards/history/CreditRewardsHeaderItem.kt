/*
 * Bundles the available balance, current and estimated cash back, rewards history and a redeem
 * flag into one header paging item.
 */
package me.greenlight.credit.home.cashrewards.history

import me.greenlight.credit.home.cashrewards.CreditAvailableBalance
import me.greenlight.credit.home.cashrewards.CreditEstimatedCashBack
import me.greenlight.credit.home.cashrewards.RewardsHistory
import me.greenlight.credit.home.cashrewards.currentcashback.CreditCurrentCashBack
import me.greenlight.credit.utils.PagingItem

data class CreditRewardsHeaderItem(
    val creditAvailableBalance: CreditAvailableBalance,
    val creditCurrentCashBack: CreditCurrentCashBack,
    val creditEstimatedCashBack: CreditEstimatedCashBack,
    val rewardsHistory: RewardsHistory,
    val isRedeemEnabled: Boolean = false
) : PagingItem() {
    /**
     * Identity and content checks both use full data-class equality, so any changed field,
     * including isRedeemEnabled, makes the header a different item rather than an updated one.
     */
    override fun areItemsTheSame(item: PagingItem): Boolean {
        return item is CreditRewardsHeaderItem && item == this
    }

    override fun areContentsTheSame(item: PagingItem): Boolean {
        return item is CreditRewardsHeaderItem && item == this
    }
}
