/*
 * Wraps one CreditRewardsHistory as a paging item and defers both diff checks to the adapter's
 * shared callback.
 */
package me.greenlight.credit.home.cashrewards.history

import me.greenlight.credit.utils.PagingItem

data class CreditRewardsBaseHistoryItem(val history: CreditRewardsHistory) : PagingItem() {

    override fun areItemsTheSame(item: PagingItem): Boolean {
        // Callers must pass another CreditRewardsBaseHistoryItem; any other PagingItem type makes
        // this cast throw.
        item as CreditRewardsBaseHistoryItem
        return CreditRewardsAdapter.REWARD_HISTORY_DIFF_CALLBACK.areItemsTheSame(item.history, history)
    }

    override fun areContentsTheSame(item: PagingItem): Boolean {
        item as CreditRewardsBaseHistoryItem
        return CreditRewardsAdapter.REWARD_HISTORY_DIFF_CALLBACK.areContentsTheSame(item.history, history)
    }
}
