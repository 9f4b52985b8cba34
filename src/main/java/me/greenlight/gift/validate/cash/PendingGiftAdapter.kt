/*
 * Shows pending gifts in a RecyclerView and reports row clicks to its owner. The ListAdapter diffs
 * each submitted list through DIFF_CALLBACK, onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the Gift to the holder and sets a click listener that sends
 * ClickPendingGift through callback.
 */
package me.greenlight.gift.validate.cash

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import me.greenlight.gift.R
import me.greenlight.platform.core.data.gift.Gift

class PendingGiftAdapter(
    val callback: (action: CashGiftUserAction) -> Unit
) :
    ListAdapter<Gift, PendingGiftAdapterViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Two gifts are the same row when their toString outputs match, and unchanged when equals
         * holds, so a gift whose string form changes is diffed as a removal plus an insertion
         * rather than an update.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Gift> =
            object : DiffUtil.ItemCallback<Gift>() {
                override fun areItemsTheSame(oldItem: Gift, newItem: Gift): Boolean {
                    return oldItem.toString() == newItem.toString()
                }

                override fun areContentsTheSame(
                    oldItem: Gift,
                    newItem: Gift
                ): Boolean = oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingGiftAdapterViewHolder {
        return PendingGiftAdapterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.dtc_recentactivity_history_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PendingGiftAdapterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        holder.itemView.setOnClickListener {
            // The gift is looked up again at click time, using the row's current adapter
            // position.
            val current = holder.adapterPosition
            // NO_POSITION means the holder no longer maps to an item, so the click is dropped.
            if (current != RecyclerView.NO_POSITION) {
                getItem(current).let {
                    callback(CashGiftUserAction.ClickPendingGift(it))
                }
            }
        }
    }
}
