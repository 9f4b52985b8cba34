/*
 * RecyclerView adapter rendering a mixed history list of transaction rows, status rows and
 * dividers. getItemViewType classifies each item by its class, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder re-derives the type to cast holder and item before
 * binding; only transaction rows receive the click callback. The list is replaced only through
 * setData, which delegates to RxDiffUtils.
 */
package me.greenlight.dtc.recentactivity

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.utils.RxDiffUtils

import me.greenlight.dtc.recentactivity.viewholder.HistoryItemDividerViewHolder
import me.greenlight.dtc.recentactivity.viewholder.HistoryItemStatusViewHolder
import me.greenlight.dtc.recentactivity.viewholder.RecentActivityHistoryViewHolder
import me.greenlight.platform.refresh.repository.model.HistoryItem
import me.greenlight.platform.refresh.repository.model.HistoryItemDivider
import me.greenlight.platform.refresh.repository.model.HistoryItemStatus
import me.greenlight.platform.refresh.repository.model.Item

private const val ITEM_TYPE = 1
private const val ITEM_STATUS_TYPE = 2
private const val ITEM_DIVIDER_TYPE = 3
private const val NOTHING = -1

class RecentActivityHistoryAdapter(private val clicks : (Item) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private val historyItems: MutableList<Item> = mutableListOf()
    val diffUtils: RxDiffUtils<Item> = RxDiffUtils()

    /**
     * Any view type other than item or status, including divider and unknown, gets a divider
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return when (viewType)
        {
            ITEM_TYPE -> RecentActivityHistoryViewHolder(
                LayoutInflater.from(parent.context)
                .inflate(R.layout.dtc_recentactivity_history_item_layout_v2, parent, false))
            ITEM_STATUS_TYPE -> HistoryItemStatusViewHolder(
                LayoutInflater.from(parent.context)
                .inflate(R.layout.dtc_recentactivity_history_item_layout_status, parent, false))
            else -> HistoryItemDividerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dtc_recentactivity_history_item_layout_divider, parent, false))
        }
    }

    /**
     * The type is recomputed from the item at this position, so the casts match the holder built
     * for that type; dividers and unknown items bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        when (getItemViewType(position))
        {
            ITEM_TYPE -> (holder as RecentActivityHistoryViewHolder)
                .bind(historyItems[position] as HistoryItem, clicks)
            ITEM_STATUS_TYPE -> (holder as HistoryItemStatusViewHolder)
                .bind(historyItems[position] as HistoryItemStatus)
            ITEM_DIVIDER_TYPE -> (holder as HistoryItemDividerViewHolder)
        }
    }

    override fun getItemCount(): Int = historyItems.size

    /**
     * Items that are none of the three known classes get NOTHING (-1), which still creates a
     * divider holder.
     */
    override fun getItemViewType(position: Int): Int
    {
        val item = historyItems[position]
        return when (item)
        {
            is HistoryItem -> ITEM_TYPE
            is HistoryItemDivider -> ITEM_DIVIDER_TYPE
            is HistoryItemStatus -> ITEM_STATUS_TYPE
            else -> NOTHING
        }
    }

    /**
     * Hands the backing list, the new items and this adapter to RxDiffUtils.updateData; the
     * adapter never writes historyItems itself, so item count and binding reflect whatever that
     * call does to the list.
     */
    fun setData(newItems: List<Item>)
    {
        diffUtils.updateData(historyItems, newItems, this)
    }
}
