package me.greenlight.credit.home.cashrewards.history

import me.greenlight.credit.utils.PagingItem

data class CreditRewardsHistoryRewardAccrualItem(val history: CreditRewardsHistory) : PagingItem() {
  override fun areItemsTheSame(item: PagingItem): Boolean {
    // item must be a CreditRewardsHistoryRewardAccrualItem, or the cast throws ClassCastException.
    // Identity is decided by comparing the two histories.
    return CreditRewardsAdapter.REWARD_HISTORY_DIFF_CALLBACK.areItemsTheSame((item as CreditRewardsHistoryRewardAccrualItem).history, history)
  }

  override fun areContentsTheSame(item: PagingItem): Boolean {
    return CreditRewardsAdapter.REWARD_HISTORY_DIFF_CALLBACK.areContentsTheSame((item as CreditRewardsHistoryRewardAccrualItem).history, history)
  }
}
