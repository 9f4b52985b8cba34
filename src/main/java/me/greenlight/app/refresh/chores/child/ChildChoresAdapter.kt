/*
 * Displays a child's chore list in a RecyclerView with two row kinds: a weekly row for each
 * ChoreActual item and a one-time row for every other item, which is cast to OneTimeChoreItem.
 * setData diffs the incoming list against the held one, swaps the contents and dispatches the
 * changes. getItemViewType picks the holder, and onBindViewHolder hands each holder the item, the
 * whole list and the adapter's three PublishSubjects. Rows push row taps and checkbox toggles into
 * those subjects, and subscribers must be attached before any click to receive it. A toggle
 * carries today's formatted date when checked, or an empty string when unchecked.
 */
package me.greenlight.app.refresh.chores.child

import android.content.Context
import android.graphics.Paint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import me.greenlight.platform.refresh.DiffCallback
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.app.refresh.chores.parent.weekly.ChoreActual
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper
import me.greenlight.util.DateUtils.getFormattedDate
import me.greenlight.util.DateUtils.getParsedDateFormat

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * The context passed here, not the parent's, is what bind uses for string lookups.
 */
class ChildChoresAdapter(
    val context: Context,
    currentDayOfWeek: Int
) : RecyclerView.Adapter<ChildChoresAdapter.BaseViewHolder>() {
    companion object {
        /**
         * Both appearance helpers set these same sizes, so a checked row differs from an unchecked
         * one only by the strike-through. The TextView textSize setter reads them as sp.
         */
        const val CHORE_TITLE_AMOUNT_TEXT_SIZE = 16f
        const val CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE = 12f
    }
    class RowType {
        companion object {
            /**
             * Codes returned by getItemViewType; onCreateViewHolder treats any value other than
             * TYPE_WEEKLY as one-time.
             */
            const val TYPE_ONE_TIME = 0
            const val TYPE_WEEKLY = 1
        }
    }
    /**
     * These are hot subjects, so events emitted while nothing is subscribed are dropped.
     */
    val itemClickEvents = PublishSubject.create<ChildChoresAction.ClickChildChoreItem>()
    val oneTimeCheckboxClickEvents = PublishSubject.create<ChildChoresAction.CheckOneTimeChore>()
    val weeklyCheckboxClickEvents = PublishSubject.create<ChildChoresAction.CheckWeeklyChore>()

    /**
     * Holds mixed item types; each row's runtime type decides its holder.
     */
    private val data = ArrayList<Any>()
    fun setData(items: List<Any>) {
        // The diff runs before the list is cleared, because DiffCallback is given this same list
        // object as the old contents. Updates are dispatched only after the new items are copied
        // in, so getItemCount already matches what the diff describes.
        DiffUtil.calculateDiff(DiffCallback(this.data, items)).also { result ->
            this.data.clear()
            this.data.addAll(items)
            result.dispatchUpdatesTo(this)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType) {
            RowType.TYPE_WEEKLY -> {
                WeeklyChildChoresViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.weekly_chores_item, parent, false),
                    parent.context
                )
            }
            else -> {
                OneTimeChildChoresViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.one_time_chore_refresh_item, parent, false)
                )
            }
        }
    }
    /**
     * The full list is forwarded so that click events can carry it along with the row position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = this.data[position]
        holder.bind(context, item, position, data, itemClickEvents, oneTimeCheckboxClickEvents, weeklyCheckboxClickEvents)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        // For example, a ChoreActual gets TYPE_WEEKLY. Any item that is neither ChoreActual nor
        // OneTimeChoreItem would fail the cast in OneTimeChildChoresViewHolder.bind.
        return when (data[position]) {
            is ChoreActual -> RowType.TYPE_WEEKLY
            else -> RowType.TYPE_ONE_TIME
        }
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal abstract fun bind(context: Context, item: Any, position: Int, data: List<Any>, itemClickEvents: PublishSubject<ChildChoresAction.ClickChildChoreItem>, oneTimeCheckboxClickEvents: PublishSubject<ChildChoresAction.CheckOneTimeChore>, weeklyCheckboxClickEvents: PublishSubject<ChildChoresAction.CheckWeeklyChore>)
        internal abstract fun setClickListenerForCheckbox()
    }

    class WeeklyChildChoresViewHolder(itemView: View, val context: Context) : BaseViewHolder(itemView) {
        private val itemContainer: ConstraintLayout = itemView.findViewById(R.id.weekly_item_container)
        private val choreCheckbox: AppCompatCheckBox = itemView.findViewById(R.id.weekly_chore_checkbox)
        private val choreTitle: TextView = itemView.findViewById(R.id.weekly_chore_title)
        private val choreDueDate: TextView = itemView.findViewById(R.id.weekly_due_text)
        private val weeklyIcon = itemView.findViewById<ImageView>(R.id.weekly_icon)

        override fun bind(context: Context, item: Any, position: Int, data: List<Any>, itemClickEvents: PublishSubject<ChildChoresAction.ClickChildChoreItem>, oneTimeCheckboxClickEvents: PublishSubject<ChildChoresAction.CheckOneTimeChore>, weeklyCheckboxClickEvents: PublishSubject<ChildChoresAction.CheckWeeklyChore>) {
            // The cast holds because only ChoreActual items get the weekly view type.
            val choreActual = item as ChoreActual
            choreTitle.text = ChoresHelper.getTruncated(choreActual._name, 35)
            choreDueDate.text = choreActual.dayOfWeeks
            weeklyIcon.visibility = View.GONE
            // Both branches set the checkbox and text style, because a recycled holder may still
            // show the previous row's state.
            if (choreActual.dateComplete != null) {
                choreCheckbox.isChecked = true
                setTextAppearance()
            } else {
                choreCheckbox.isChecked = false
                resetTextAppearance()
            }

            itemContainer.setOnClickListener {
                // adapterPosition is read at click time, so it reflects moves made after bind.
                itemClickEvents.onNext(ChildChoresAction.ClickChildChoreItem(data, adapterPosition))
            }

            // CompoundButton toggles isChecked before it calls the listener, so the value read
            // here is the new state. The id!! throws if the chore has no id.
            choreCheckbox.setOnClickListener {
                var dateCompleted = getFormattedDate(LocalDate.now())
                if (choreCheckbox.isChecked) {
                    setTextAppearance()
                } else {
                    resetTextAppearance()
                    dateCompleted = ""
                }
                weeklyCheckboxClickEvents.onNext(
                    ChildChoresAction.CheckWeeklyChore(
                        dateCompleted,
                        choreActual.id!!
                    )
                )
            }
        }
        override fun setClickListenerForCheckbox() {

        }
        private fun setTextAppearance() {
            // OR adds the strike-through while keeping the other paint flags; resetTextAppearance
            // clears only that bit with AND of its inverse.
            choreTitle.paintFlags = choreTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            choreTitle.textSize = CHORE_TITLE_AMOUNT_TEXT_SIZE
            choreDueDate.textSize = CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE
        }

        private fun resetTextAppearance() {
            choreTitle.paintFlags = choreTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            choreTitle.textSize = CHORE_TITLE_AMOUNT_TEXT_SIZE
            choreDueDate.textSize = CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE
        }
    }

    class OneTimeChildChoresViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val itemContainer: ConstraintLayout = itemView.findViewById(R.id.one_time_item_container)
        private val choreCheckbox: AppCompatCheckBox = itemView.findViewById(R.id.one_time_chore_checkbox)
        private val choreTitle: TextView = itemView.findViewById(R.id.one_time_chore_title)
        private val choreDueDate: TextView = itemView.findViewById(R.id.one_time_due_text)
        private val choreSpendingRule: TextView = itemView.findViewById(R.id.one_time_spending_rule)

        override fun bind(context: Context, item: Any, position: Int, data: List<Any>, itemClickEvents: PublishSubject<ChildChoresAction.ClickChildChoreItem>, oneTimeCheckboxClickEvents: PublishSubject<ChildChoresAction.CheckOneTimeChore>, weeklyCheckboxClickEvents: PublishSubject<ChildChoresAction.CheckWeeklyChore>) {
            // Rows of this type are everything that is not a ChoreActual, so the item must be a
            // OneTimeChoreItem.
            val oneTimeChore = item as OneTimeChoreItem
            choreTitle.text = ChoresHelper.getTruncated(oneTimeChore.name, 35)
            // compareTo ignores scale, so both 0 and 0.00 count as zero, whereas BigDecimal.equals
            // would treat those two values as different. A zero amount hides the spending rule and
            // uses the title without an amount.
            if (oneTimeChore.amount.compareTo(BigDecimal.ZERO) == 0) {
                choreSpendingRule.visibility = View.GONE
                choreTitle.text = context.getString(R.string.chore_title, ChoresHelper.getTruncated(oneTimeChore.name, 35))
            } else {
                // The "$" in the pattern is a literal prefix, and "0.00" always prints two
                // decimals with at least one integer digit. For example, 12.5 gives "$12.50" and
                // 0.5 gives "$0.50".
                choreSpendingRule.visibility = View.VISIBLE
                //@formatter:off
                val formatter = DecimalFormat("$0.00")

                //@formatter:on
                choreTitle.text = context.getString(
                    R.string.chore_title_amount,
                    ChoresHelper.getTruncated(oneTimeChore.name, 35),
                    formatter.format(oneTimeChore.amount)
                )
                // The rule text comes from a lookup on the chore's spendingRule id.
                choreSpendingRule.text = context.getString(
                    R.string.chore_rule_text,
                    ChildChoresFragment.getCategoryRuleFromId(oneTimeChore.spendingRule)
                )
            }
            val choreDate = oneTimeChore.thedate
            val parsedDate = getParsedDateFormat(choreDate)
            // The due date is taken as local midnight in the system zone and converted to epoch
            // millis. With DAY_IN_MILLIS resolution, the span against now reads like "Today" or
            // "In 2 days".
            val date = parsedDate.atStartOfDay().atZone(ZoneId.systemDefault())
                .toInstant().toEpochMilli()
            val today = Calendar.getInstance().timeInMillis
            val dateDifference =
                DateUtils.getRelativeTimeSpanString(date, today, DateUtils.DAY_IN_MILLIS)
            // Completed chores with a nonzero amount show paid or unpaid according to
            // datePaymentComplete, and completed zero-amount chores show completed. Pending chores
            // show the relative text only when it is "Today", and otherwise a formatted date.
            if (oneTimeChore.dateComplete != null) {
                if (oneTimeChore.amount.compareTo(BigDecimal.ZERO) != 0) {
                    if(oneTimeChore.datePaymentComplete != null) {
                        choreDueDate.text = context.resources.getString(R.string.done_paid)

                    } else {
                        choreDueDate.text = context.resources.getString(R.string.done_unpaid)
                    }
                } else {
                    choreDueDate.text = context.resources.getString(R.string.completed)
                }
            } else {
                // The helper's result is matched against the literal English word.
                if (ChoresHelper.getRelativeTimeString(dateDifference) == "Today") {
                    choreDueDate.text = context.resources.getString(R.string.one_time_chore_due_day, dateDifference)
                } else {
                    // Abbreviations are built from the English enum names. MONDAY becomes "M" plus
                    // "on", which gives "Mon", and SEPTEMBER gives "Sep". A dayOfMonth of 5 is
                    // printed as "5".
                    choreDueDate.text = context.resources.getString(
                        R.string.date_list_item,
                        "${
                            parsedDate.dayOfWeek.name.substring(0, 1).uppercase(
                                Locale.getDefault()
                            )
                        }${
                            parsedDate.dayOfWeek.name.substring(1, 3).lowercase(
                                Locale.ROOT
                            )
                        }",
                        "${
                            parsedDate.month.name.substring(0, 1).uppercase(
                                Locale.getDefault()
                            )
                        }${
                            parsedDate.month.name.substring(1, 3).lowercase(
                                Locale.ROOT
                            )
                        }",
                        "${parsedDate.dayOfMonth}"
                    )
                }
            }

            if (oneTimeChore.dateComplete != null) {
                choreCheckbox.isChecked = true
                setTextAppearance()
            } else {
                choreCheckbox.isChecked = false
                resetTextAppearance()
            }
            // The check uses isChecked as set just above, so a completed chore with a non-empty
            // payment date cannot be unchecked from this row.
            if(oneTimeChore.datePaymentComplete != null && oneTimeChore.datePaymentComplete != "" && choreCheckbox.isChecked) {
                choreCheckbox.isEnabled = false
            } else {
                choreCheckbox.isEnabled = true
            }
            itemContainer.setOnClickListener {
                itemClickEvents.onNext(ChildChoresAction.ClickChildChoreItem(data, adapterPosition))
            }

            // This works like the weekly listener, but the event also carries the chore's own
            // fields and the new checked state.
            choreCheckbox.setOnClickListener {
                var dateCompleted = getFormattedDate(LocalDate.now())
                if (choreCheckbox.isChecked) {
                    setTextAppearance()
                } else {
                    // Clicked off
                    resetTextAppearance()
                    dateCompleted = ""
                }
                // datePaymentComplete is passed through unchanged; only the completion date
                // reflects the toggle.
                oneTimeCheckboxClickEvents.onNext(
                    ChildChoresAction.CheckOneTimeChore(
                        oneTimeChore.name,
                        oneTimeChore.amount,
                        oneTimeChore.description,
                        dateCompleted,
                        oneTimeChore.id,
                        oneTimeChore.datePaymentComplete,
                        choreCheckbox.isChecked
                    )
                )
            }
        }

        override fun setClickListenerForCheckbox() {

        }
        private fun setTextAppearance() {
            choreTitle.paintFlags = choreTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            choreTitle.textSize = CHORE_TITLE_AMOUNT_TEXT_SIZE
            choreDueDate.textSize = CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE
            // Unlike the weekly row, the spending-rule line is also resized here.
            choreSpendingRule.textSize = CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE
        }

        private fun resetTextAppearance() {
            choreTitle.paintFlags = choreTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            choreTitle.textSize = CHORE_TITLE_AMOUNT_TEXT_SIZE
            choreDueDate.textSize = CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE
            choreSpendingRule.textSize = CHORE_DUE_DATE_SPEND_RULE_TEXT_SIZE
        }
    }
}
