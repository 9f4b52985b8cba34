/*
 * Shows funding requests in a RecyclerView. Each row uses the same inflated layout, and each
 * request is handed to its view holder for binding.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.R
import me.greenlight.api.v1.model.FundingRequest

class FundingHistoryAdapter : RecyclerView.Adapter<FundingRequestViewHolder>() {

    /**
     * Assigning a new list does not redraw the rows by itself; the caller must call
     * notifyDataSetChanged afterward, as the fragment's render does.
     */
    var items = listOf<FundingRequest>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingRequestViewHolder {
        return FundingRequestViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recent_activity_history_item_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FundingRequestViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
