/*
 * Renders one rewards-history row for a wallet deposit. The adapter's common binder fills the
 * shared fields, and then the caption gets the wallet-deposit text and is made visible.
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

class CreditRewardsHistoryWalletDepositViewHolder(parent: ViewGroup) : PagingVH<CreditRewardsHistoryWalletDepositItem, CreditItemRewardsHistoryBinding>(
    CreditItemRewardsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    override fun bind(item: CreditRewardsHistoryWalletDepositItem, events: PublishSubject<PagingEvent>) {
        CreditRewardsAdapter.bindCommonRewardHistoryModel(
            itemView.context, item.history, binding
        )

        // Unlike the one-time-investment row, the title is left as the common binder set it. Only
        // the caption changes, and it is set after that call so the binder does not overwrite it.
        binding.textViewItemRewardsHistoryCaption.text =
            itemView.resources.getString(R.string.credit_item_rewards_history_wallet_deposit)
        binding.textViewItemRewardsHistoryCaption.visible()
    }
}
