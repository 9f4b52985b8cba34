/*
 * Shows a list of header rows and weekly chore rows, and reports row taps and checkbox taps as
 * RxJava events. setData replaces the backing list and updates the view through a diff.
 * getItemViewType picks a holder kind from the item's type, and each holder fills its row and sets
 * its own listeners. Chore holders share the adapter's itemStateArray and write each row's checked
 * state into it. Checking a row strikes through its title, and tapping the checkbox sends the
 * chore id with today's date, or an empty date when unchecked.
 */
package me.greenlight.app.refresh.chores.parent.weekly

import android.content.Context
import android.graphics.Paint
import android.util.SparseBooleanArray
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

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.platform.refresh.DiffCallback
import me.greenlight.app.refresh.chores.parent.ParentChoresAction.CheckWeeklyChore
import me.greenlight.app.refresh.chores.parent.ParentChoresAction.ClickParentWeeklyChoreItem
import me.greenlight.app.refresh.dashboard.util.HeaderItem
import me.greenlight.util.DateUtils

import org.threeten.bp.LocalDate

class WeeklyChoresAdapter(val context: Context) :
    RecyclerView.Adapter<WeeklyChoresAdapter.BaseViewHolder>() {

    /**
     * Emits the chore name and date when a chore row's container is tapped; a new item is pushed
     * on each tap.
     */
    val itemClickEvents: PublishSubject<ClickParentWeeklyChoreItem> = PublishSubject.create<ClickParentWeeklyChoreItem>()
    /**
     * Emits a CheckWeeklyChore with a completion date and chore id on every checkbox tap.
     */
    val checkboxClickEvents: PublishSubject<CheckWeeklyChore> = PublishSubject.create<CheckWeeklyChore>()
    /**
     * Holds HeaderItem entries and ChoreActualResponse entries; any entry that is not a HeaderItem
     * is cast to ChoreActualResponse when bound, so other types would throw ClassCastException.
     */
    private val data = ArrayList<Any>()
    // Checked state of each chore row, keyed by adapter position
    private val itemStateArray = SparseBooleanArray()

    fun setData(items: List<Any>) {
        // The diff is computed while data still holds the old items, and dispatched only after
        // data holds the new ones, so the adapter's count matches the new list when RecyclerView
        // applies the updates.
        val result = DiffUtil.calculateDiff(DiffCallback(this.data, items))
        this.data.clear()
        this.data.addAll(items)
        result.dispatchUpdatesTo(this)
    }

    /**
     * viewType 0 (TYPE_HEADER) gets the header layout; every other value gets a chore row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = if (viewType == RowType.TYPE_HEADER) {
        HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.weekly_chores_header_item, parent, false))
    } else {
        // Every chore holder gets the same itemStateArray instance, so all rows write into one
        // shared map.
        WeeklyChoresViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.weekly_chores_item, parent, false), parent.context, itemStateArray)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        // The checkbox listener is set again on each bind, so a recycled holder reports the chore
        // now at this position, not the one it showed before.
        holder.setClickListenerForCheckbox(item, checkboxClickEvents)
        holder.bind(item, position, itemClickEvents)
    }

    override fun getItemCount(): Int = data.size

    /**
     * For data [HeaderItem, chore, chore] this returns 0, 1, 1.
     */
    override fun getItemViewType(position: Int): Int =
        when (data[position]) {
            is HeaderItem -> RowType.TYPE_HEADER
            else -> RowType.TYPE_NORMAL
        }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal abstract fun bind(
            item: Any,
            position: Int,
            clickEvents: PublishSubject<ClickParentWeeklyChoreItem>)

        internal abstract fun setClickListenerForCheckbox(
            item: Any,
            checkboxClickEvents: PublishSubject<CheckWeeklyChore>)

    }

    class HeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {

        private var titleTextView: TextView

        init {
            titleTextView = itemView.findViewById(R.id.tv_header)
        }

        override fun bind(
            item: Any,
            position: Int,
            clickEvents: PublishSubject<ClickParentWeeklyChoreItem>,
        ) {
            val headerItem = item as HeaderItem
            titleTextView.text = headerItem.title
        }

        override fun setClickListenerForCheckbox(
            item: Any,
            checkboxClickEvents: PublishSubject<CheckWeeklyChore>) {

        }

    }

    /**
     * View type ids used by getItemViewType and onCreateViewHolder, plus the text sizes that
     * TextView.textSize reads as sp.
     */
    class RowType {
        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_NORMAL = 1
            const val CHORE_TITLE_TEXT_SIZE = 16F
            const val CHORE_DUE_DATE_TEXT_SIZE = 12F
        }
    }

    class WeeklyChoresViewHolder(
        itemView: View,
        val context: Context,
        private val itemStateArray: SparseBooleanArray,
    ) : BaseViewHolder(itemView) {

        private val itemContainer: ConstraintLayout?
        private var choreTitle: TextView
        private val choreDueDate: TextView
        private val choreCheckBox: AppCompatCheckBox
        private val weeklyIcon: ImageView
        private val choreDivider: View

        init {
            itemContainer = itemView.findViewById(R.id.weekly_item_container)
            choreTitle = itemView.findViewById(R.id.weekly_chore_title)
            choreDueDate = itemView.findViewById(R.id.weekly_due_text)
            choreCheckBox = itemView.findViewById(R.id.weekly_chore_checkbox)
            weeklyIcon = itemView.findViewById(R.id.weekly_icon)
            choreDivider = itemView.findViewById(R.id.chore_divider)
        }

        override fun bind(
            item: Any,
            position: Int,
            clickEvents: PublishSubject<ClickParentWeeklyChoreItem>,
        ) {
            val chore = item as ChoreActualResponse
            // The weekly icon is hidden on every bind, whatever the chore's data.
            weeklyIcon.visibility = View.INVISIBLE
            if (chore.hideDivider) {
                choreDivider.visibility = View.INVISIBLE
            } else {
                choreDivider.visibility = View.VISIBLE
            }
            // The chore name is shortened by ChoresHelper with 35 as the limit.
            choreTitle.text = ChoresHelper.getTruncated(chore._name, 35)
            choreDueDate.text = chore.dayOfWeeks
            // A chore counts as done only when dateComplete is non-null; the checkbox, stored
            // state and strike-through all follow from that.
            if (chore.dateComplete != null) {
                choreCheckBox.isChecked = true
                // Stores the state under adapterPosition, which is the holder's current position
                // in the adapter.
                itemStateArray.put(this.adapterPosition, true)
                setTextAppearance(choreTitle, choreDueDate)
            } else {
                choreCheckBox.isChecked = false
                itemStateArray.put(this.adapterPosition, false)
                resetTextAppearance(choreTitle, choreDueDate)
            }
            // If the layout has no weekly_item_container, the row gets no tap listener and never
            // emits on clickEvents.
            itemContainer?.setOnClickListener {
                clickEvents.onNext(ClickParentWeeklyChoreItem(chore._name, chore.thedate))
            }
        }

        override fun setClickListenerForCheckbox(item: Any,
                                                 checkboxClickEvents: PublishSubject<CheckWeeklyChore>) {
            val choreActual = item as ChoreActualResponse
            choreCheckBox.setOnClickListener {
                val adapterPosition = this.adapterPosition
                // Starts as today's date in DateUtils' format and is replaced by an empty string
                // below if the box ends unchecked.
                var dateOfComplete: String = DateUtils.getFormattedDate(LocalDate.now())
                // The toggle reads the checkbox, which has already flipped on click, and mirrors
                // it into the stored state; isChecked is set explicitly in both branches.
                if (choreCheckBox.isChecked) {
                    choreCheckBox.isChecked = true
                    itemStateArray.put(adapterPosition, true)
                    setTextAppearance(choreTitle, choreDueDate)
                } else {
                    choreCheckBox.isChecked = false
                    itemStateArray.put(adapterPosition, false)
                    resetTextAppearance(choreTitle, choreDueDate)
                }
                // An unchecked chore is sent with an empty completion date
                if (!choreCheckBox.isChecked) dateOfComplete = ""
                // id must be non-null; the !! throws a NullPointerException on tap otherwise.
                checkboxClickEvents.onNext(CheckWeeklyChore(dateOfComplete, choreActual.id!!))
            }
        }

        /**
         * Both size values match resetTextAppearance's (16 and 12), so the strike-through flag is
         * the only visible difference between checked and unchecked rows.
         */
        private fun setTextAppearance(choreTitle: TextView?, choreDueDate: TextView?) {
            choreTitle?.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // The nullable parameters mean a null view is skipped, not dereferenced.
            choreTitle?.textSize = RowType.CHORE_TITLE_TEXT_SIZE
            choreDueDate?.textSize = RowType.CHORE_DUE_DATE_TEXT_SIZE
        }

        private fun resetTextAppearance(choreTitle: TextView?, choreDueDate: TextView?) {
            choreTitle?.apply {
                // Clears only strike-through and keeps the other paint flags.
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            choreTitle?.textSize = RowType.CHORE_TITLE_TEXT_SIZE
            choreDueDate?.textSize = RowType.CHORE_DUE_DATE_TEXT_SIZE
        }
    }
}
