package me.greenlight.credit.home.cashrewards.history

import me.greenlight.credit.utils.PagingItem

data class CreditRewardsHistoryOneTimeInvestmentItem(
	val history: CreditRewardsHistory,
) : PagingItem() {

	/**
	 * Identity uses the shared history diff callback. The cast throws unless the other item is a
	 * CreditRewardsHistoryOneTimeInvestmentItem.
	 */
	override fun areItemsTheSame(item: PagingItem): Boolean {
		val historyItem = item as CreditRewardsHistoryOneTimeInvestmentItem

		return CreditRewardsAdapter.Companion.REWARD_HISTORY_DIFF_CALLBACK.areItemsTheSame(
			history,
			historyItem.history
		)
	}

	/**
	 * This cast only accepts another one-time investment item. Any other type throws.
	 */
	override fun areContentsTheSame(item: PagingItem): Boolean {
		val historyItem = item as CreditRewardsHistoryOneTimeInvestmentItem
		return CreditRewardsAdapter.Companion.REWARD_HISTORY_DIFF_CALLBACK.areContentsTheSame(
			historyItem.history,
			history
		)
	}
}
