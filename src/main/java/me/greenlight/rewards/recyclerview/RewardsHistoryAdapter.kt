/*
 * Shows rewards payout history in a RecyclerView. setData swaps in a list of RewardsHistoryItem,
 * and onCreateViewHolder inflates one history-row binding per holder. onBindViewHolder then hands
 * the item at each position to its holder, which copies the preformatted strings into four text
 * views. The list starts empty, so the adapter reports zero rows until setData is first called.
 */
package me.greenlight.rewards.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.rewards.R
import me.greenlight.rewards.databinding.RewardsLayoutHistoryItemBinding

class RewardsHistoryAdapter : RecyclerView.Adapter<RewardsHistoryAdapter.RewardsHistoryViewHolder>() {

    private var historyItems: List<RewardsHistoryItem> = emptyList()

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RewardsHistoryViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = RewardsLayoutHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return RewardsHistoryViewHolder(binding)
    }

    override fun getItemCount(): Int = historyItems.size

    override fun onBindViewHolder(
            holder: RewardsHistoryViewHolder,
            position: Int
    ) = holder.bind(
            historyItems[position]
    )

    fun setData(historyItems: List<RewardsHistoryItem>) {
        this.historyItems = historyItems
        // No per-item diff is done, so every visible row is rebound, and item count and positions
        // come from the new list from here on.
        notifyDataSetChanged()
    }

    inner class RewardsHistoryViewHolder(
            private val binding: RewardsLayoutHistoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RewardsHistoryItem) {
            binding.run {
                textViewTitle.setText(item.payoutDate)
                // Both subtitle lines are built from string resources. periodStart and periodEnd,
                // then percentageApplied and totalAmount, are passed as format arguments in that
                // order.
                textViewTimePeriod.setText(
                        binding.root.context.getString(
                                R.string.rewards_payout_item_subtitle_period_format,
                                item.periodStart,
                                item.periodEnd
                        )
                )
                textViewPayoutBreakdown.setText(
                        binding.root.context.getString(
                                R.string.rewards_payout_item_subtitle_percentage_format,
                                item.percentageApplied,
                                item.totalAmount
                        )
                )
                textViewPayout.setText(item.payoutAmount)
            }
        }
    }
}
