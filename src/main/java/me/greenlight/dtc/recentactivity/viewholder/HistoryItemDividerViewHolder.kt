package me.greenlight.dtc.recentactivity.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder for the divider rows in transaction history
 */
class HistoryItemDividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
