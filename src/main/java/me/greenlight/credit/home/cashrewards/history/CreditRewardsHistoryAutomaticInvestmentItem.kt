package me.greenlight.credit.home.cashrewards.history

import me.greenlight.credit.utils.PagingItem

internal data class CreditRewardsHistoryAutomaticInvestmentItem(
	val history: CreditRewardsHistory,
) : PagingItem() {

	/**
	 * Identity is delegated to the shared history diff callback. The cast throws unless the other
	 * item is a CreditRewardsBaseHistoryItem.
	 */
	override fun areItemsTheSame(item: PagingItem): Boolean {
		val historyItem = item as CreditRewardsBaseHistoryItem

		return CreditRewardsAdapter.Companion.REWARD_HISTORY_DIFF_CALLBACK.areItemsTheSame(
			history,
			historyItem.history
		)
	}

	/**
	 * This cast is narrower: it throws unless the other item is also an automatic investment item.
	 */
	override fun areContentsTheSame(item: PagingItem): Boolean {
		val historyItem = item as CreditRewardsHistoryAutomaticInvestmentItem
		return CreditRewardsAdapter.Companion.REWARD_HISTORY_DIFF_CALLBACK.areContentsTheSame(
			historyItem.history,
			history
		)
	}
}
