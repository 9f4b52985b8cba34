package me.greenlight.credit.home.cashrewards.history

import me.greenlight.credit.utils.PagingItem

internal data class CreditRewardsHistoryAutomaticInvestmentItem(
	val history: CreditRewardsHistory,
) : PagingItem() {

	/**
	 * Identity is delegated to the shared history diff callback. The cast throws unless the other
	 * item is a CreditRewardsBaseHistoryItem or an automatic investment item.
	 */
	override fun areItemsTheSame(item: PagingItem): Boolean {
		val otherHistory = when (item) {
			is CreditRewardsHistoryAutomaticInvestmentItem -> item.history
			else -> (item as CreditRewardsBaseHistoryItem).history
		}

		return CreditRewardsAdapter.Companion.REWARD_HISTORY_DIFF_CALLBACK.areItemsTheSame(
			history,
			otherHistory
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
