/*
 * Holds the diff rules and row binding shared by the history paging item and its view holder,
 * while the adapter itself only forwards its item-to-holder class mappings to PagingAdapter.
 */
package me.greenlight.credit.home.cashrewards.history

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import com.drameza.ui.view.gone

import kotlin.reflect.KClass

import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemRewardsHistoryBinding
import me.greenlight.credit.utils.PagingAdapter

class CreditRewardsAdapter(mappings: LinkedHashMap<KClass<*>, KClass<*>>) : PagingAdapter(mappings) {

    companion object {
        val REWARD_HISTORY_DIFF_CALLBACK = object : DiffUtil.ItemCallback<CreditRewardsHistory>() {
            // Identity is the fund name, date, status, amount and type taken together, so a change
            // in any one of them counts as a new row rather than an update.
            override fun areItemsTheSame(oldItem: CreditRewardsHistory, newItem: CreditRewardsHistory): Boolean =
                oldItem.fundName == newItem.fundName &&
                        oldItem.date == newItem.date &&
                        oldItem.status == newItem.status &&
                        oldItem.amount == newItem.amount &&
                        oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: CreditRewardsHistory, newItem: CreditRewardsHistory): Boolean =
                oldItem == newItem
        }

        fun bindCommonRewardHistoryModel(
            context: Context,
            history: CreditRewardsHistory,
            binding: CreditItemRewardsHistoryBinding,
        ) {
            binding.textViewItemRewardsHistoryTitle.text = history.fundName
            binding.textViewItemRewardsHistorySubtitle.text = context.getString(
                R.string.credit_item_rewards_history_subtitle,
                history.date,
                history.status?.toString()?.lowercase().orEmpty()
            )
            binding.textViewItemRewardsHistoryAmount.text = history.amount
            // The caption is always hidden for these rows.
            binding.textViewItemRewardsHistoryCaption.gone()
        }
    }
}
