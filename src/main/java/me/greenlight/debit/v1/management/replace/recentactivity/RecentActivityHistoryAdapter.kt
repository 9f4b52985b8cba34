/*
 * Shows recent-activity history rows in a RecyclerView, backed by the adapter's own mutable list
 * of Item. setData diffs new lists into that list with RxDiffUtils. expandAndInsert and
 * closeAndRemove change it in place, inserting or removing a group's transactionList directly
 * after its header position. Row clicks go into a PublishSubject, and ClickExpand events are
 * stamped with the row's bound position. The caller passes that position back into the expand and
 * collapse methods.
 */
package me.greenlight.debit.v1.management.replace.recentactivity

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.utils.RxDiffUtils

import io.reactivex.subjects.PublishSubject

import me.greenlight.debit.v1.R
import me.greenlight.platform.refresh.repository.model.GroupHistoryItem
import me.greenlight.platform.refresh.repository.model.Item

class RecentActivityHistoryAdapter : RecyclerView.Adapter<RecentActivityHistoryViewHolder>() {

    /**
     * Every change goes through this list: the diff updates and the in-place expand and collapse
     * edits.
     */
    private val historyItems: MutableList<Item> = mutableListOf()
    private val diffUtils = RxDiffUtils<Item>()
    private val recentActivityItemClicks = PublishSubject.create<RecentActivityItemClicks>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentActivityHistoryViewHolder {
        return RecentActivityHistoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dtc_recentactivity_history_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecentActivityHistoryViewHolder, position: Int) {
        // ClickExpand events get their position replaced with the position captured at bind time,
        // and their item is kept. All other click events pass through unchanged.
        holder.bind(historyItems[position]) { recentActivityClickEvent ->
            recentActivityItemClicks.onNext(
                when(recentActivityClickEvent) {
                    is RecentActivityItemClicks.ClickExpand -> {
                        recentActivityClickEvent.copy(itemAndPosition = Pair(position, recentActivityClickEvent.itemAndPosition.second))
                    }
                    else -> {
                        recentActivityClickEvent
                    }
                }
            )
        }
    }

    override fun getItemCount(): Int = historyItems.size

    fun setData(newItems: List<Item>) {
        // When the first new item is a GroupHistoryItem, every item is cast to GroupHistoryItem,
        // so the list must not mix in other types. Each header is reset to collapsed before the
        // diff runs.
        diffUtils.updateData(historyItems, newItems, this, firstDo = {
            if (newItems.isNullOrEmpty().not() && newItems[0] is GroupHistoryItem) {
                newItems.forEach {
                    val groupHistoryItem = it as GroupHistoryItem
                    if (groupHistoryItem.isGroupHeader) {
                        groupHistoryItem.isExpanded = false
                    }
                }
            }
        })
    }

    /**
     * Inserts the group's transactions right after its header and marks the group as expanded.
     */
    fun expandAndInsert(pair: Pair<Int, GroupHistoryItem>) {
        // Example: a header at position 3 with 2 transactions inserts them at 4 and 5, then
        // notifies the range (4, 2).
        val effectivePosition = pair.first + 1
        pair.second.transactionList.let { newItems ->
            if (historyItems.addAll(effectivePosition, newItems)) {
                notifyItemRangeInserted(effectivePosition, newItems.size)
                // Every header row is redrawn, not just this one, and each item is cast to
                // GroupHistoryItem.
                historyItems.forEachIndexed { index, item ->
                    if ((item as GroupHistoryItem).isGroupHeader) {
                        notifyItemChanged(index)
                    }
                }
            }
        }
        pair.second.isExpanded = true
    }

    /**
     * Removes the group's transactions that follow its header and marks the group as collapsed.
     */
    fun closeAndRemove(pair: Pair<Int, GroupHistoryItem>) {
        // This assumes the group is currently expanded, because the rows after the header are
        // removed by count without checking what they are.
        val effectivePosition = pair.first + 1

        pair.second.transactionList.let { removeItems ->
            for (index in removeItems.indices) {
                historyItems.removeAt(effectivePosition) // each removal shifts the next transaction into this position
            }
            notifyItemRangeRemoved(effectivePosition, removeItems.size)
            // As with expansion, every header is rebound after the removal.
            historyItems.forEachIndexed { index, item ->
                if ((item as GroupHistoryItem).isGroupHeader) {
                    notifyItemChanged(index)
                }
            }
        }
        pair.second.isExpanded = false
    }
}
