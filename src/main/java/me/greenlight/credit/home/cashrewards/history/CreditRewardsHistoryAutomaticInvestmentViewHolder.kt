/*
 * Binds an automatic investment entry to the shared history row layout. The adapter's common
 * binder first fills the fields that every history row shares, and the fund name then becomes the
 * row title.
 */
package me.greenlight.credit.home.cashrewards.history

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drameza.ui.view.visible

import io.reactivex.subjects.PublishSubject

import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemRewardsHistoryBinding
import me.greenlight.credit.utils.PagingEvent
import me.greenlight.credit.utils.PagingVH

internal class CreditRewardsHistoryAutomaticInvestmentViewHolder(parent: ViewGroup) :
	PagingVH<CreditRewardsHistoryAutomaticInvestmentItem, CreditItemRewardsHistoryBinding>(
		binding = CreditItemRewardsHistoryBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
	) {

	override fun bind(item: CreditRewardsHistoryAutomaticInvestmentItem, events: PublishSubject<PagingEvent>) {
		CreditRewardsAdapter.bindCommonRewardHistoryModel(itemView.context, item.history, binding)

		with(binding.textViewItemRewardsHistoryTitle) {
			text = item.history.fundName
		}
		// The caption is set and made visible after the common binder has run, so this row always
		// shows the automatic investment label.
		with(binding.textViewItemRewardsHistoryCaption) {
			text = itemView.resources.getString(R.string.credit_item_rewards_history_automatic_investment)
			visible()
		}
	}
}
