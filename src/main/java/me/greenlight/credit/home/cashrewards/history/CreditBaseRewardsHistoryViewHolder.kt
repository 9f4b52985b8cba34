/*
 * Inflates the rewards-history row layout into a paging view holder and fills it from a
 * CreditRewardsBaseHistoryItem through the adapter's shared binding helper.
 */
package me.greenlight.credit.home.cashrewards.history

import android.view.LayoutInflater
import android.view.ViewGroup

import io.reactivex.subjects.PublishSubject

import me.greenlight.credit.dtc.databinding.CreditItemRewardsHistoryBinding
import me.greenlight.credit.utils.PagingEvent
import me.greenlight.credit.utils.PagingVH

/**
 * Inflation passes attachToRoot false because the RecyclerView attaches the row to the parent
 * itself.
 */
class CreditBaseRewardsHistoryViewHolder(
    parent: ViewGroup
) :
    PagingVH<CreditRewardsBaseHistoryItem, CreditItemRewardsHistoryBinding>(
        CreditItemRewardsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {

    override fun bind(item: CreditRewardsBaseHistoryItem, events: PublishSubject<PagingEvent>) {
        CreditRewardsAdapter.bindCommonRewardHistoryModel(
            itemView.context,
            item.history,
            binding,
        )
    }
}
