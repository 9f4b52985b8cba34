/*
 * Shows a recent-activity history list in a RecyclerView whose group headers can be expanded to
 * show their transactions. setData replaces the list through RxDiffUtils and collapses incoming
 * headers first. Expand-icon clicks from the view holder are tagged with the header's position and
 * pushed to a subject. A subscriber then calls expandAndInsert or closeAndRemove with that pair to
 * splice the header's transactions in or out right after it.
 */
package me.greenlight.app.refresh.recentactivity.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.utils.RxDiffUtils

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.app.refresh.dashboard.util.GroupHistoryItem
import me.greenlight.app.refresh.dashboard.util.Item

class RecentActivityHistoryAdapter : RecyclerView.Adapter<RecentActivityHistoryViewHolder>() {
    /**
     * Backing list shared by binding, diffing and the expand/collapse splicing; its indices are
     * adapter positions.
     */
    private val historyItems = mutableListOf<Item>()

    val diffUtils = RxDiffUtils<Item>()
    /**
     * A PublishSubject emits only to current subscribers, so clicks made before anyone subscribes
     * are dropped.
     */
    private val recentActivityItemClicks = PublishSubject.create<RecentActivityItemClicks>()
    fun getRecentActivityItemClicks() = recentActivityItemClicks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecentActivityHistoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recent_activity_history_item_layout, parent, false)
        )

    override fun onBindViewHolder(holder: RecentActivityHistoryViewHolder, position: Int) {
        // The position is captured when the row is bound, so it goes stale once rows above shift
        // until the header is rebound.
        holder.bind(historyItems[position]) { click ->
            // Expand clicks are re-emitted with the adapter position of the header
            val result = when (click) {
                is RecentActivityItemClicks.ClickExpand ->
                    click.copy(itemAndPosition = position to click.itemAndPosition.second)
                is RecentActivityItemClicks.ClickImage ->
                    click
            }
            recentActivityItemClicks.onNext(result)
        }
    }

    override fun getItemCount(): Int = historyItems.size

    fun setData(newItems: List<Item>) {
        diffUtils.updateData(
            historyItems,
            newItems,
            this,

            firstDo = {
                if (newItems.isNotEmpty() && newItems[0] is GroupHistoryItem) {
                    // Assumes that every item is a GroupHistoryItem whenever the first one is; the
                    // cast throws otherwise.
                    newItems.forEach {
                        it as GroupHistoryItem
                        if (it.isGroupHeader) {
                            it.isExpanded = false
                        }
                    }
                }
            }
        )
    }

    /**
     * Inserts after the header, so header 3 with 2 transactions fills positions 4 and 5 and
     * notifies the range (4, 2).
     */
    fun expandAndInsert(pair: Pair<Int, GroupHistoryItem>) {
        val position = pair.first
        val list = pair.second.transactionList
        val startPosition = position + 1
        val inserting: MutableList<Item> = list.toMutableList()
        // addAll returns false for an empty transaction list, so nothing is notified, though the
        // header is still marked expanded.
        if (historyItems.addAll(startPosition, inserting)) {
            notifyItemRangeInserted(startPosition, list.size)

            // Rebinding every header refreshes the position captured in its expand listener, since
            // headers below the insert have moved.
            historyItems.forEachIndexed { position, item ->
                item as GroupHistoryItem
                if (item.isGroupHeader) {
                    notifyItemChanged(position)
                }
            }
        }
        pair.second.isExpanded = true
    }

    /**
     * Requires the group to be expanded with its transactions directly after the header, or
     * unrelated rows are removed.
     */
    fun closeAndRemove(pair: Pair<Int, GroupHistoryItem>) {
        val position = pair.first
        val list = pair.second.transactionList
        val startPosition = position + 1

        // Each removal shifts the next row into startPosition, so header 3 with 2 transactions
        // removes index 4 twice.
        for (index in list.indices) {
            historyItems.removeAt(startPosition)
        }

        notifyItemRangeRemoved(startPosition, list.size)

        historyItems.forEachIndexed { position, item ->
            item as GroupHistoryItem
            if (item.isGroupHeader) {
                notifyItemChanged(position)
            }
        }

        pair.second.isExpanded = false
    }
}
