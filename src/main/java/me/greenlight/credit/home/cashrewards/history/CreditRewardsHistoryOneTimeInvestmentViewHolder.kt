/*
 * Renders one rewards-history row for a one-time investment. The adapter's shared binder fills the
 * common fields first, and then this holder replaces the title and sets a caption for this row
 * type.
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

/**
 * Inflated with attachToRoot set to false, so the parent's layout params apply but the row is not
 * added to the parent here.
 */
class CreditRewardsHistoryOneTimeInvestmentViewHolder(parent: ViewGroup) : PagingVH<CreditRewardsHistoryOneTimeInvestmentItem, CreditItemRewardsHistoryBinding>(
    CreditItemRewardsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    override fun bind(item: CreditRewardsHistoryOneTimeInvestmentItem, events: PublishSubject<PagingEvent>) {
        CreditRewardsAdapter.bindCommonRewardHistoryModel(
            itemView.context, item.history, binding
        )

        // Runs after the common binder, so the fund name replaces any title it set.
        binding.textViewItemRewardsHistoryTitle.text = item.history.fundName

        binding.textViewItemRewardsHistoryCaption.text =
            itemView.resources.getString(R.string.credit_item_rewards_history_one_time_investment)
        binding.textViewItemRewardsHistoryCaption.visible()
    }
}
