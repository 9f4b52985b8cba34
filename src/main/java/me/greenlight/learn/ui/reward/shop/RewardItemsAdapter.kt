/*
 * Shows reward catalog items as a scrolling list. ListAdapter keeps the current list and diffs
 * each new one with DIFF_CALLBACK, onCreateViewHolder inflates a RewardItemBinding per row, and
 * onBindViewHolder passes the item at that position to the holder's bind. bind copies the item's
 * fields onto the row's RewardView and sets a click that returns the whole item to onRewardClick.
 */
package me.greenlight.learn.ui.reward.shop

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import me.greenlight.learn.data.graphql.RewardCatalogQuery
import me.greenlight.learn.databinding.RewardItemBinding
import me.greenlight.learn.ui.view.reward.RewardView

class RewardItemsAdapter(private val onRewardClick: (RewardCatalogQuery.Item) -> Unit): ListAdapter<RewardCatalogQuery.Item, RewardItemsAdapter.RewardItemViewHolder>(
    DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItemViewHolder {
        val itemBinding = RewardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same callback, so a click on any row reaches the one lambda given
        // to the adapter.
        return RewardItemViewHolder(itemBinding, onRewardClick)
    }

    override fun onBindViewHolder(holder: RewardItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class RewardItemViewHolder(val binding: RewardItemBinding, val onRewardClick: (RewardCatalogQuery.Item) -> Unit): RecyclerView.ViewHolder(binding.root) {
        fun bind(reward: RewardCatalogQuery.Item) {
            binding.rewardView.apply {
                // The type is set first because the text choice below reads it back from the view.
                rewardViewType = RewardView.RewardViewType.parse(reward.item.viewTemplate)
                isAvailable = reward.available
                rewardValue = reward.item.name
                rewardImage = reward.item.thumbnail
                cost = reward.item.cost.toInt().toString()
                // FEATURED and COUPON show the name; COMING_SOON and REGULAR show the description,
                // or an empty string when it is null.
                text = when (rewardViewType) {
                    RewardView.RewardViewType.FEATURED -> reward.item.name
                    RewardView.RewardViewType.COMING_SOON -> reward.item.description ?: ""
                    RewardView.RewardViewType.REGULAR -> reward.item.description ?: ""
                    RewardView.RewardViewType.COUPON -> reward.item.name
                }

                // Setting the listener on each bind replaces the one left from the row's previous
                // item, so a recycled row reports its current reward.
                this.setOnClickListener {
                    onRewardClick(reward)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<RewardCatalogQuery.Item> = object : DiffUtil.ItemCallback<RewardCatalogQuery.Item>() {
            override fun areItemsTheSame(oldItem: RewardCatalogQuery.Item, newItem: RewardCatalogQuery.Item): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: RewardCatalogQuery.Item, newItem: RewardCatalogQuery.Item): Boolean {
                return oldItem.item.id == newItem.item.id
            }
        }
    }
}
