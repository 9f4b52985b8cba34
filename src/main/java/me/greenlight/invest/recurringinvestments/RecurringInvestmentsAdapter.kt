/*
 * Shows recurring-investment records in a RecyclerView. The view type comes from the adapter's
 * fixed display mode and from whether a record's status counts as pending. Every view type
 * inflates the same item binding; only the holder class differs, and both current types use
 * CurrentRecurringInvestViewHolder. setData diffs the old list against the new one before
 * replacing the contents. Each holder gets the shared clickEvents subject on bind, so anything
 * holders publish reaches one stream.
 */
package me.greenlight.invest.recurringinvestments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.invest.databinding.InvestBaseRecurringInvestItemViewBinding
import me.greenlight.invest.recurring.BaseRecurringInvestViewHolder
import me.greenlight.invest.recurring.ChildPendingRecurringInvestRequestViewHolder
import me.greenlight.invest.recurring.CurrentRecurringInvestViewHolder
import me.greenlight.invest.recurring.DisplayMode
import me.greenlight.platform.refresh.DiffCallback
import me.greenlight.invest.recurring.ParentPendingRecurringInvestRequestViewHolder
import me.greenlight.invest.recurring.RecurringInvestData
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus

class RecurringInvestmentsAdapter(val displayMode: DisplayMode) : RecyclerView.Adapter<BaseRecurringInvestViewHolder>() {

    /**
     * The adapter owns this list, and only setData changes it.
     */
    private var data: ArrayList<RecurringInvestData> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        var viewType: ViewType
        // With the PARENT mode, a status matching PAUSED's value is not pending, so the row gets
        // PARENT_CURRENT_RECURRING_INVEST_REQUEST_VIEW, ordinal 3.
        val isPendingRecord = isPendingRecurringInvestRequest(data[position].status)
        viewType = when (displayMode) {
            DisplayMode.CHILD -> if (isPendingRecord) ViewType.CHILD_PENDING_RECURRING_INVEST_REQUEST_VIEW else ViewType.CHILD_CURRENT_RECURRING_INVEST_VIEW
            DisplayMode.PARENT -> if (isPendingRecord) ViewType.PARENT_PENDING_RECURRING_INVEST_REQUEST_VIEW else ViewType.PARENT_CURRENT_RECURRING_INVEST_REQUEST_VIEW
        }
        // The enum ordinal serves as the RecyclerView view type id, and byOrdinal reverses it in
        // onCreateViewHolder.
        return viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecurringInvestViewHolder {
        val binding = InvestBaseRecurringInvestItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // byOrdinal uses first, which throws for an id outside 0..3. Only ids produced by
        // getItemViewType arrive here.
        return when (ViewType.byOrdinal(viewType)) {
            ViewType.CHILD_PENDING_RECURRING_INVEST_REQUEST_VIEW ->
                ChildPendingRecurringInvestRequestViewHolder(
                    binding,
                )
            ViewType.PARENT_PENDING_RECURRING_INVEST_REQUEST_VIEW ->
                ParentPendingRecurringInvestRequestViewHolder(
                    binding,
                )
            ViewType.CHILD_CURRENT_RECURRING_INVEST_VIEW ->
                CurrentRecurringInvestViewHolder(
                    binding,
                )
            ViewType.PARENT_CURRENT_RECURRING_INVEST_REQUEST_VIEW ->
                CurrentRecurringInvestViewHolder(
                    binding,
                )
        }
    }

    override fun onBindViewHolder(holder: BaseRecurringInvestViewHolder, position: Int) {
        // Every holder receives the same subject, so all rows publish into one stream.
        holder.onBind(data[position], clickEvents)
    }

    override fun getItemCount() = data.size

    /**
     * Any status that is [RecurringInvestmentStatus.ACTIVE] or [RecurringInvestmentStatus.PAUSED] is displayed under Current Recurring Investment Section
     * The other statuses are treated as pending
     */
    private fun isPendingRecurringInvestRequest(status: String): Boolean {
        return when {
            // The comparison ignores case, so a status that differs from ACTIVE's or PAUSED's
            // value only in letter case still counts as current.
            listOf(RecurringInvestmentStatus.ACTIVE, RecurringInvestmentStatus.PAUSED)
                .any { it.value.equals(status, ignoreCase = true) } -> false
            else -> true
        }
    }

    fun setData(items: List<RecurringInvestData>) {
        // The diff runs before clear because DiffCallback is given the live data list. Clearing
        // first would make it compare an empty old list and lose the move and change information.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(data, items))
        data.clear()
        data.addAll(items)
        // Updates are dispatched only after data holds the new items, so rebinding reads the new
        // contents.
        diffResult.dispatchUpdatesTo(this)
    }

    enum class ViewType {
        CHILD_PENDING_RECURRING_INVEST_REQUEST_VIEW,
        CHILD_CURRENT_RECURRING_INVEST_VIEW,
        PARENT_PENDING_RECURRING_INVEST_REQUEST_VIEW,
        PARENT_CURRENT_RECURRING_INVEST_REQUEST_VIEW;

        companion object {
            fun byOrdinal(id: Int) = values().first { it.ordinal == id }
        }
    }

    /**
     * As a PublishSubject, it gives subscribers only the items emitted after they subscribe.
     */
    val clickEvents: PublishSubject<RecurringInvestData> = PublishSubject.create()
}
