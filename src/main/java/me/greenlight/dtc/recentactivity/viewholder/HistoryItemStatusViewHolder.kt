/*
 * Binds a status row of transaction history by copying the item's status text into its layout.
 */
package me.greenlight.dtc.recentactivity.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.dtc.recentactivity.databinding.DtcRecentactivityHistoryItemLayoutStatusBinding
import me.greenlight.platform.refresh.repository.model.HistoryItemStatus

/**
 * View holder for the status rows in transaction history
 */
class HistoryItemStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is created once per holder, so bind only updates text.
     */
    val binding = DtcRecentactivityHistoryItemLayoutStatusBinding.bind(itemView)

    fun bind(item: HistoryItemStatus) {
        binding.textViewRecentItemStatus.text = item.status
    }
}
