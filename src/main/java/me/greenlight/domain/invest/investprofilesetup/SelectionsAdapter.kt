/*
 * Shows the answer choices of one question as rows in a RecyclerView and records which one the
 * user picks. `setData` fills the row list, and `setSelection` picks which question's stored
 * answer `bind` highlights. The caller then builds a SelectionTracker through `trackSelectedItem`
 * (single answer) or `trackSelectedItems` (many answers). In the single-answer path, a tap
 * repaints rows directly, writes the answer index into `selection` under the current question
 * index, and emits a click event on the subject matched to `questionType`.
 */
package me.greenlight.domain.invest.investprofilesetup

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.invisible
import com.drameza.ui.view.visible
import io.reactivex.subjects.PublishSubject
import me.greenlight.R
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.ClickQuestionItem

/**
 * `selection` maps a question index to the chosen answer position, while `selections` maps a
 * question index to a list of answer positions.
 */
class SelectionsAdapter(
    val context: Context,
    val selection: MutableMap<Int, Int>,
    val selections: MutableMap<Int, List<Int>>,
    val questionType: String
) : RecyclerView.Adapter<SelectionsAdapter.ViewHolder>() {

    var selectionList: MutableList<String> = mutableListOf()
    /**
     * Built by `trackSelectedItem` or `trackSelectedItems`; each call replaces the earlier
     * tracker.
     */
    var tracker: SelectionTracker<Long>? = null
        private set
    /**
     * Holds the text of the most recently tapped row, so the next tap knows whether
     * `previousItemView` needs repainting.
     */
    var previousSelecteditem: String = ""
    var previousItemView: View? = null
    var currentItemView: View? = null
    var currentSelectedPosition: Int = 0
    /**
     * Key into `selection` and `selections` for the question now shown; set through
     * `setSelection`.
     */
    var selectionPosition: Int = 0
    var resetSelections: Boolean = false
    /**
     * PublishSubject passes events only to observers subscribed at the time of `onNext`, so
     * listeners must subscribe before the user taps.
     */
    val itemClickEventsRisk = PublishSubject.create<ClickQuestionItem>()
    val itemClickEventsCompliance = PublishSubject.create<ClickQuestionItem>()
    val selectionId = "selection-1"

    init {
        // Keys come from `getItemId`, which returns the row position, so stable ids must be on for
        // the tracker to map keys to rows.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.selections_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = selectionList.size

    /**
     * Passes the single-answer map, so inside `bind` the name `selections` refers to `selection`,
     * not to the class field of the same name.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(selectionList[position], selection, position, context)

    // Shows the stored answer of the current question as selected, unless selections were reset
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val text: TextView = view.findViewById(R.id.textView_selectionText)
        private val checkImageView: ImageView = view.findViewById(R.id.imageView_selectionCheck)

        // For example, after `setSelection(2)` with `selection[2] == 1`, the row at position 1
        // gets the teal background and visible check, and every other row turns white.
        fun bind(value: String, selections: MutableMap<Int, Int>, position: Int, context: Context) {
            text.text = value
            // Gives screen readers a spoken label for the row.
            text.contentDescription = "Answer $value"

            if (!resetSelections) {
                if (selections[selectionPosition] == position) {
                    val color = ContextCompat.getColor(context, R.color.teal_10)
                    // Remembering this view lets a later tap on another row clear the highlight
                    // that binding drew.
                    currentItemView = itemView
                    currentSelectedPosition = position
                    itemView.setBackgroundColor(color)
                    checkImageView.visible()
                } else {
                    val color = ContextCompat.getColor(context, R.color.white_100)
                    itemView.setBackgroundColor(color)
                    checkImageView.invisible()
                }

            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white_100))
                checkImageView.invisible()
            }
        }

        // Gives the tracker this row's position and key; the key equals the position because
        // `getItemId` returns the position.
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> = object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = adapterPosition
            override fun getSelectionKey(): Long? = itemId
        }

    }

    /**
     * Replaces all rows and redraws the whole list, since positions, and with them ids, may all
     * shift.
     */
    fun setData(items: List<String>) {
        this.selectionList.clear()
        this.selectionList.addAll(items)
        notifyDataSetChanged()
    }

    fun setSelection(selection: Int) {
        this.selectionPosition = selection
    }

    fun resetSelections(hasReset: Boolean) {
        this.resetSelections = hasReset
    }

    /**
     * For each holder found at a position in the loop range, paints the row white, deselects it
     * and removes its adapter position from `tempSelections`. The remaining list is then stored
     * under the current question index.
     */
    private fun clearSelections(selectionsList: RecyclerView, tempSelections: ArrayList<Int>) {
        for (position in 0..selectionsList.childCount) {
            val holder = selectionsList.findViewHolderForAdapterPosition(position)
            holder?.let {
                holder.itemView.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            this@SelectionsAdapter.context,
                            R.color.white_100
                        )
                    )
                    isSelected = false
                }
                tempSelections.remove(holder.adapterPosition)
            }
        }
        selections[selectionPosition] = tempSelections
    }

    // Single choice: highlights the tapped answer, clears the earlier one and emits a click event
    fun trackSelectedItem(selectionsList: RecyclerView) {
        // `createSelectSingleAnything` lets the tracker keep at most one key, but the look of each
        // row is set by hand in the listener below.
        tracker = SelectionTracker.Builder(
            selectionId,
            selectionsList,
            ItemIdKeyProvider(selectionsList),
            ItemLookup(selectionsList),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())
            .withOnItemActivatedListener { item, e ->
                selectionsList.findChildViewUnder(e.x, e.y)?.let { v ->
                    val itemView = (selectionsList.getChildViewHolder(v) as ViewHolder).itemView

                    // Repaints the row tapped before this one, which is not tracked by the
                    // tracker's own state.
                    if (previousSelecteditem.isNotEmpty()) {
                        previousItemView?.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.white_100)
                        )

                        previousItemView?.findViewById<ImageView>(R.id.imageView_selectionCheck)
                            ?.invisible()
                    }

                    val selectedValue = selection[selectionPosition]
                    // If the stored answer is missing or differs from the tapped position, the row
                    // highlighted during binding is cleared too. Tapping the stored answer again
                    // leaves it drawn as selected.
                    if (selectedValue == null || selectedValue != item.position) {
                        currentItemView?.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.white_100)
                        )
                        currentItemView?.findViewById<ImageView>(R.id.imageView_selectionCheck)
                            ?.invisible()
                    }

                    previousSelecteditem = selectionList[item.position]
                    previousItemView = itemView
                    currentSelectedPosition = item.position
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.teal_10))
                    itemView.findViewById<ImageView>(R.id.imageView_selectionCheck)
                        ?.visible()
                    // Stores the answer for the current question, so a later `bind` with the same
                    // `selectionPosition` shows it again.
                    selection[selectionPosition] = item.position
                    // Any `questionType` other than the two constants stores the answer but emits
                    // no event.
                    when (questionType) {
                        RISK_QUESTIONS -> itemClickEventsRisk.onNext(ClickQuestionItem(true))
                        COMPLIANCE_QUESTIONS -> itemClickEventsCompliance.onNext(
                            ClickQuestionItem(
                                true
                            )
                        )
                    }

                }
                // Returning true tells the tracker the activation was handled.
                true
            }
            .build()
    }

    /**
     * Many answers may be tracked; a tap only paints the touched row mint and does not change
     * `selection`, `selections` or either event subject.
     */
    fun trackSelectedItems(selectionsList: RecyclerView) {
        tracker = SelectionTracker.Builder(
            selectionId, selectionsList,
            ItemIdKeyProvider(selectionsList),
            ItemLookup(selectionsList),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .withOnItemActivatedListener { _, e ->
                selectionsList.findChildViewUnder(e.x, e.y)?.let { v ->
                    val itemView = (selectionsList.getChildViewHolder(v) as ViewHolder).itemView
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.mint_100))
                }
                true
            }
            .build()
    }

    inner class ItemLookup(private val rv: RecyclerView) : ItemDetailsLookup<Long>() {
        /**
         * Returns null when the touch is not over a row, and the tracker then ignores the event.
         */
        override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
            val view = rv.findChildViewUnder(e.x, e.y)
            if (view != null) {
                return (rv.getChildViewHolder(view) as ViewHolder).getItemDetails()
            }
            return null
        }
    }

    inner class ItemIdKeyProvider : ItemKeyProvider<Long> {

        private val recyclerView: RecyclerView

        /**
         * Scope 0 is `ItemKeyProvider.SCOPE_MAPPED`, so the tracker may ask for the key of any
         * position, not only positions of attached rows.
         */
        constructor(recyclerView: RecyclerView) : super(0) {
            this.recyclerView = recyclerView
        }

        /**
         * Throws if the RecyclerView has no adapter; otherwise the key is that adapter's item id,
         * which here is the position.
         */
        override fun getKey(position: Int): Long? {
            recyclerView.adapter?.let {
                return it.getItemId(position)
            } ?: throw IllegalStateException("RecyclerView adapter is not set!")
        }

        /**
         * Only finds rows whose view holder is currently attached; for a key whose row has
         * scrolled away it returns `NO_POSITION`.
         */
        override fun getPosition(key: Long): Int {
            recyclerView.findViewHolderForItemId(key)?.let { return it.layoutPosition }

            return RecyclerView.NO_POSITION
        }
    }

    /**
     * Position-based ids keep keys valid only while the list order stays the same; `setData` with
     * a new list gives old keys new rows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        /**
         * Compared with `questionType` to choose which subject receives click events.
         */
        const val RISK_QUESTIONS = "risk-questions"
        const val COMPLIANCE_QUESTIONS = "compliance-questions"
    }

}
