/*
 * Shows reward catalog groups as rows, each holding a name and a horizontal list of items; each
 * row holder owns a nested RewardItemsAdapter that shares the click callback, and binding a group
 * hands its items to that adapter.
 */
package me.greenlight.learn.ui.reward.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.RewardCatalogQuery
import me.greenlight.learn.data.graphql.RewardCatalogQuery.Group
import me.greenlight.learn.data.graphql.RewardCatalogQuery.Item
import me.greenlight.learn.databinding.RewardGroupItemBinding
import me.greenlight.learn.ui.view.itemdecoration.HorizontalItemOffsetDecoration

class RewardGroupAdapter(
    private val onRewardClick: (RewardCatalogQuery.Item) -> Unit
) : ListAdapter<Group, RewardGroupAdapter.RewardGroupViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Group>() {
            override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
                // Groups that are not equal count as different rows, so areContentsTheSame is only
                // asked about groups that already pass this check.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
                // The check runs one way only: old items [a, b] against new items [a] give true.
                return oldItem.items.containsAll(newItem.items)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardGroupViewHolder {
        val binding = RewardGroupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RewardGroupViewHolder(
            binding,
            onRewardClick
        )
    }

    override fun onBindViewHolder(holder: RewardGroupViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class RewardGroupViewHolder(
        val binding: RewardGroupItemBinding,
        onRewardClick: (Item) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused each time the holder is bound to another group.
         */
        private val itemsAdapter = RewardItemsAdapter(onRewardClick)

        init {
            binding.recyclerGroupItems.adapter = itemsAdapter
            // Added in init so each holder gets the offset once; adding it in bind would stack
            // another offset on every rebind.
            binding.recyclerGroupItems.addItemDecoration(
                HorizontalItemOffsetDecoration(itemView.context, R.dimen.reward_normal_item_offset)
            )
        }

        fun bind(group: Group) {
            binding.textGroupName.text = group.name
            // submitList diffs against whatever group this recycled holder showed before.
            itemsAdapter.submitList(group.items)
        }
    }
}
