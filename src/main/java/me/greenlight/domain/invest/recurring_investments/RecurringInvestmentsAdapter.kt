/*
 * Lists recurring investments in a RecyclerView and picks each row's holder from two inputs: the
 * adapter's fixed DisplayMode (child or parent) and whether the row's status counts as a pending
 * request. The view type travels as an enum ordinal from getItemViewType to onCreateViewHolder,
 * which turns it back into the enum. Rows are replaced as a whole through setData, and clicks go
 * out through one shared subject.
 */
package me.greenlight.domain.invest.recurring_investments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import me.greenlight.databinding.BaseRecurringInvestItemViewBinding
import me.greenlight.domain.invest.recurring.BaseRecurringInvestViewHolder
import me.greenlight.domain.invest.recurring.ChildPendingRecurringInvestRequestViewHolder
import me.greenlight.domain.invest.recurring.CurrentRecurringInvestViewHolder
import me.greenlight.domain.invest.recurring.DisplayMode
import me.greenlight.domain.invest.recurring.ParentPendingRecurringInvestRequestViewHolder
import me.greenlight.domain.invest.recurring.RecurringInvestData
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.refresh.DiffCallback

class RecurringInvestmentsAdapter(
    val displayMode: DisplayMode
) : RecyclerView.Adapter<BaseRecurringInvestViewHolder>() {

    /**
     * The only copy of the rows; setData changes it in place and the view type, bind and count
     * methods all read it.
     */
    private var data: ArrayList<RecurringInvestData> = ArrayList()
    /**
     * Handed to every holder in onBindViewHolder, so one subscription here gets the events those
     * holders push.
     */
    val clickEvents: PublishSubject<RecurringInvestData> = PublishSubject.create()

    /**
     * For example, a PARENT adapter with a row whose status matches neither ACTIVE nor PAUSED
     * returns the ordinal of PARENT_PENDING_RECURRING_INVEST_REQUEST_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        val isRecurringInvestRequest = isPendingRecurringInvestRequest(
            data[position].status
        )
        return when (displayMode) {
            DisplayMode.CHILD -> {
                if (isRecurringInvestRequest) {
                    ViewType.CHILD_PENDING_RECURRING_INVEST_REQUEST_VIEW.ordinal
                } else {
                    ViewType.CHILD_CURRENT_RECURRING_INVEST_VIEW.ordinal
                }
            }
            DisplayMode.PARENT -> {
                if (isRecurringInvestRequest) {
                    ViewType.PARENT_PENDING_RECURRING_INVEST_REQUEST_VIEW.ordinal
                } else {
                    ViewType.PARENT_CURRENT_RECURRING_INVEST_REQUEST_VIEW.ordinal
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecurringInvestViewHolder {
        val viewBinding = BaseRecurringInvestItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Both "current" types share CurrentRecurringInvestViewHolder, so only pending rows get a
        // holder that depends on the display mode.
        return when (ViewType.byOrdinal(viewType)) {
            ViewType.CHILD_PENDING_RECURRING_INVEST_REQUEST_VIEW -> {
                ChildPendingRecurringInvestRequestViewHolder(viewBinding)
            }

            ViewType.PARENT_PENDING_RECURRING_INVEST_REQUEST_VIEW -> {
                ParentPendingRecurringInvestRequestViewHolder(viewBinding)
            }

            ViewType.CHILD_CURRENT_RECURRING_INVEST_VIEW,
            ViewType.PARENT_CURRENT_RECURRING_INVEST_REQUEST_VIEW -> {
                CurrentRecurringInvestViewHolder(viewBinding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseRecurringInvestViewHolder,
        position: Int
    ) {
        holder.onBind(data[position], clickEvents)
    }

    override fun getItemCount(): Int = data.size

    /**
     * True when the status matches neither ACTIVE's nor PAUSED's value in any letter case, so a
     * status equal to ACTIVE's value in upper or mixed case still counts as current, and any other
     * string counts as pending.
     */
    private fun isPendingRecurringInvestRequest(status: String): Boolean {
        return listOf(
            RecurringInvestmentStatus.ACTIVE,
            RecurringInvestmentStatus.PAUSED
        ).none {
            it.value.equals(
                status,
                ignoreCase = true
            )
        }
    }

    /**
     * The diff is computed while data still holds the old rows, because DiffCallback is given this
     * same list. The list is then refilled before the updates are dispatched, so the holders that
     * get rebound read the new rows.
     */
    fun setData(items: List<RecurringInvestData>) {
        val diff = DiffUtil.calculateDiff(
            DiffCallback(
                this.data,
                items
            )
        )
        this.data.clear()
        this.data.addAll(items)
        diff.dispatchUpdatesTo(this)
    }

    enum class ViewType {
        CHILD_PENDING_RECURRING_INVEST_REQUEST_VIEW,
        CHILD_CURRENT_RECURRING_INVEST_VIEW,
        PARENT_PENDING_RECURRING_INVEST_REQUEST_VIEW,
        PARENT_CURRENT_RECURRING_INVEST_REQUEST_VIEW;

        /**
         * byOrdinal uses first, which throws NoSuchElementException for an id that is not a
         * ViewType ordinal; ids from getItemViewType always match.
         */
        companion object {
            /**
             * Get viewType Enum from its ordinal
             * @param id - view type ordinal
             */
            fun byOrdinal(id: Int) = ViewType.values().first { it.ordinal == id }
        }
    }
}
