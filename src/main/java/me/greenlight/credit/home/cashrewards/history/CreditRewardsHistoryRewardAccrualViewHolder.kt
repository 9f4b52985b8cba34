/*
 * Renders one rewards-history row for a reward accrual by running the adapter's common binder and
 * then recolouring the amount text.
 */
package me.greenlight.credit.home.cashrewards.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.reactivex.subjects.PublishSubject
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemRewardsHistoryBinding
import me.greenlight.credit.utils.PagingEvent
import me.greenlight.credit.utils.PagingVH

class CreditRewardsHistoryRewardAccrualViewHolder(parent: ViewGroup) : PagingVH<CreditRewardsHistoryRewardAccrualItem, CreditItemRewardsHistoryBinding>(
    CreditItemRewardsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    override fun bind(item: CreditRewardsHistoryRewardAccrualItem, events: PublishSubject<PagingEvent>) {
        CreditRewardsAdapter.bindCommonRewardHistoryModel(
            itemView.context, item.history, binding
        )

        // Set after the common binder, so this colour wins over any colour it applies. It is set
        // on every bind, so a recycled holder gets it back as well.
        binding.textViewItemRewardsHistoryAmount.setTextColor(ContextCompat.getColor(itemView.context, R.color.teal_125))
    }
}
