/*
 * Shows one-time chores as RecyclerView rows and reports taps through two RxJava subjects. setData
 * diffs the new responses against the current list, replaces that list in place, rebuilds a
 * parallel list of detail items with one item per chore in the same order, and then dispatches the
 * row updates. Each view holder fills in the title, amount, spending rule, completion status or
 * due date, and checkbox state. A row tap emits the whole detail list with the tapped position. A
 * checkbox tap emits a completion event built from the bound chore and the checkbox's new state.
 */
package me.greenlight.app.refresh.chores.parent.onetime

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
import me.greenlight.platform.refresh.DiffCallback
import me.greenlight.app.refresh.chores.parent.ParentChoresAction.ClickParentOneTimeChoreItem
import me.greenlight.app.refresh.chores.parent.ParentChoresAction.CompleteOneTimeChore
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper
import me.greenlight.util.DateUtils

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class OnetimeChoresAdapter(val context: Context) :
    RecyclerView.Adapter<OnetimeChoresAdapter.OnetimeChoresViewHolder>() {

    /**
     * Each emission carries the full detail list and the adapter position read at tap time, so
     * subscribers can index into that list.
     */
    val itemClickEvents = PublishSubject.create<ClickParentOneTimeChoreItem>()
    /**
     * Emits once per checkbox tap, for both checking and unchecking; the event's last field tells
     * which.
     */
    val checkboxClickEvents = PublishSubject.create<CompleteOneTimeChore>()

    /**
     * Backing list for positions and counts; setData mutates this same instance rather than
     * replacing it.
     */
    private var oneTimeChores: ArrayList<ChoreOneTimeResponse> = arrayListOf()
    private var oneTimeChoreItems = arrayListOf<OneTimeChoreItem>()

    fun setData(items: List<ChoreOneTimeResponse>) {
        // DiffUtil computes the result here, so the old contents are read before the clear below
        // empties the list.
        val result = DiffUtil.calculateDiff(DiffCallback(oneTimeChores, items))
        oneTimeChores.clear()
        oneTimeChores.addAll(items)
        // The detail list is rebuilt before the updates are dispatched, so rows rebound by the
        // dispatch get a detail list that matches the new positions.
        parcelableOneTimeChoreItems(oneTimeChores)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Adds one detail item per response in list order, which keeps detail indices aligned with
     * adapter positions.
     */
    private fun parcelableOneTimeChoreItems(items: List<ChoreOneTimeResponse>) {
        oneTimeChoreItems.clear()
        items.forEach { chore ->
            oneTimeChoreItems.add(OneTimeChoreItem.detailOneTimeChore(chore, true))
        }
    }

    override fun onBindViewHolder(holder: OnetimeChoresViewHolder, position: Int) {
        holder.bind(
            context,
            oneTimeChores[position],
            oneTimeChoreItems,
            itemClickEvents,
            checkboxClickEvents
        )
    }

    override fun getItemCount(): Int {
        return oneTimeChores.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnetimeChoresViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.one_time_chore_refresh_item, parent, false)
        return OnetimeChoresViewHolder(view)
    }

    class OnetimeChoresViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val itemContainer =
            itemView.findViewById<ConstraintLayout>(R.id.one_time_item_container)
        private val choreCheckbox: AppCompatCheckBox =
            itemView.findViewById(R.id.one_time_chore_checkbox)
        private val choreTitle = itemView.findViewById<TextView>(R.id.one_time_chore_title)
        private val choreDueDate = itemView.findViewById<TextView>(R.id.one_time_due_text)
        private val choreSpendingRule = itemView.findViewById<TextView>(R.id.one_time_spending_rule)

        @SuppressLint("SetTextI18n")
        fun bind(
            context: Context,
            item: ChoreOneTimeResponse,
            items: List<OneTimeChoreItem>,
            itemClickEvents: PublishSubject<ClickParentOneTimeChoreItem>,
            checkboxClickEvents: PublishSubject<CompleteOneTimeChore>
        ) {

            // compareTo ignores scale, so both 0 and 0.00 count as zero; BigDecimal.equals would
            // treat them as different.
            if (item.amount.compareTo(BigDecimal.ZERO) == 0) {
                choreSpendingRule.visibility = View.GONE
                choreTitle.text = context.getString(
                    R.string.chore_title,
                    ChoresHelper.getTruncated(item.name, 35)
                )
            } else {
                choreSpendingRule.visibility = View.VISIBLE
                // In this pattern "$" is a literal prefix, so 5 formats as "$5.00" and 12.5 as
                // "$12.50".
                val decimalFormat = DecimalFormat("$0.00")

                choreTitle.text = context.getString(
                    R.string.chore_title_amount, ChoresHelper.getTruncated(
                        item.name, 35
                    ), decimalFormat.format(item.amount)
                )
                choreSpendingRule.text =
                    context.getString(
                        R.string.chore_rule_text,
                        OnetimeChoreFragment.getCategoryRuleFromId(item.spendingRule)
                    )
            }

            val date = DateUtils.getParsedDateFormat(item.thedate)

            // Turns the due date into the epoch milliseconds of local midnight in the device's
            // time zone, which is the input the relative-time call needs.
            val choreDate = date
                .atStartOfDay()
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()

            val now = Calendar.getInstance()
            // Uses day granularity, so the text is a whole-day phrase relative to now rather than
            // hours or minutes.
            val relativeDateStr = android.text.format.DateUtils.getRelativeTimeSpanString(
                choreDate,
                now.timeInMillis,
                android.text.format.DateUtils.DAY_IN_MILLIS
            )

            // Completion takes precedence over any due-date text, and only non-zero amounts are
            // split into paid and unpaid.
            if (item.dateComplete != null) {
                if (item.amount.compareTo(BigDecimal.ZERO) != 0) {
                    if (item.datePaymentComplete != null) {
                        choreDueDate.text = context.getString(R.string.done_paid)
                    } else {
                        choreDueDate.text = context.getString(R.string.done_unpaid)
                    }
                } else {
                    choreDueDate.text = context.getString(R.string.completed)
                }
            } else if (ChoresHelper.getRelativeTimeString(relativeDateStr) != "") {
                choreDueDate.text =
                    context.getString(R.string.one_time_chore_due_day, relativeDateStr)
            } else {
                // Shortens the enum names to three letters with only the first one capitalised;
                // for example WEDNESDAY, MARCH, 5 gives "Wed", "Mar", "5".
                choreDueDate.text = context.getString(
                    R.string.date_list_item,
                    date.dayOfWeek.name.substring(0, 1)
                        .toUpperCase(Locale.getDefault()) + date.dayOfWeek.name.substring(
                        1,
                        3
                    ).toLowerCase(
                        Locale.ROOT
                    ),
                    date.month.name.substring(0, 1).toUpperCase(Locale.getDefault()) +
                            date.month.name.substring(1, 3).toLowerCase(Locale.ROOT),
                    date.dayOfMonth.toString()
                )
            }

            // Both branches set the checkbox and the text styling explicitly because recycled
            // holders keep the state of whatever row they showed before.
            if (item.dateComplete != null) {
                choreCheckbox.isChecked = true
                setTextAppearance()
            } else {
                choreCheckbox.isChecked = false
                resetTextAppearance()
            }

            // The checkbox is locked only for a chore that is both checked and has a non-empty
            // payment date; every other combination leaves it enabled.
            if ((item.datePaymentComplete != null && item.datePaymentComplete != "") && choreCheckbox.isChecked) {
                choreCheckbox.isEnabled = false
            } else {
                choreCheckbox.isEnabled = true
            }

            // Listeners are replaced on every bind, and adapterPosition is read when the tap
            // happens rather than when the row is bound.
            itemContainer.setOnClickListener {
                itemClickEvents.onNext(
                    ClickParentOneTimeChoreItem(
                        items,
                        adapterPosition
                    )
                )
            }

            choreCheckbox.setOnClickListener {

                // When this listener runs, the checkbox has already toggled, so isChecked is the
                // new state; unchecking sends an empty completion date instead of today.
                var dateComplete = DateUtils.getFormattedDate(LocalDate.now())
                if (choreCheckbox.isChecked) {
                    setTextAppearance()
                } else {
                    resetTextAppearance()
                    dateComplete = ""
                }

                // The event is built from the chore captured at bind time, with the payment date
                // passed through unchanged.
                checkboxClickEvents.onNext(
                    CompleteOneTimeChore(
                        item.name,
                        item.amount,
                        item.description,
                        dateComplete,
                        item.id,
                        item.datePaymentComplete,
                        item.spendingRule,
                        choreCheckbox.isChecked
                    )
                )
            }

        }

        private fun setTextAppearance() {
            // OR adds the strike-through while keeping the other paint flags. The reset below clears
            // only the strike-through.
            choreTitle.paintFlags = choreTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            choreTitle.textSize = CHORE_TITLE_AMOUNT_TEXT_SIZE
            choreDueDate.textSize = CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE
            choreSpendingRule.textSize = CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE
        }

        /**
         * Applies the same sizes as setTextAppearance, so the two methods differ only in the
         * strike-through flag.
         */
        private fun resetTextAppearance() {
            choreTitle.paintFlags = choreTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            choreTitle.textSize = CHORE_TITLE_AMOUNT_TEXT_SIZE
            choreDueDate.textSize = CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE
            choreSpendingRule.textSize = CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE
        }
    }

    companion object {
        /**
         * TextView.textSize assignments use scaled pixels, so these values are sp.
         */
        const val CHORE_TITLE_AMOUNT_TEXT_SIZE = 16F
        const val CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE = 12F
    }
}
