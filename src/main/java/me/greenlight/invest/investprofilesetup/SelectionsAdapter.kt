/*
 * Shows the answer texts for one question as rows and highlights the row whose position is stored
 * in the shared `selection` map under the key `selectionPosition`. Rows are drawn from
 * `selectionList`, filled by setData, and use their position as both stable id and selection key.
 * A SelectionTracker built by trackSelectedItem or trackSelectedItems turns taps into item
 * activations through ItemIdKeyProvider and ItemLookup. In single-choice mode a tap repaints the
 * affected rows directly, writes the tapped position into the map and emits a click event on the
 * risk or compliance subject chosen by `questionType`. setSelection should be called before rows
 * are bound so bind reads the right map entry.
 */
package me.greenlight.invest.investprofilesetup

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
import com.drameza.ui.invest.view.invisible
import com.drameza.ui.invest.view.visible
import io.reactivex.subjects.PublishSubject
import me.greenlight.invest.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class SelectionsAdapter(
    val context: Context,
    val selection: MutableMap<Int, Int>,
    val selections: Map<Int, List<Int>>,
    val questionType: String
) :
    RecyclerView.Adapter<SelectionsAdapter.ViewHolder>() {

    /**
     * Answer texts; the index in this list is also the row's item id and selection key.
     */
    var selectionList = mutableListOf<String>()
    /**
     * Each subject emits only from single-choice taps, and only when `questionType` matches
     * RISK_QUESTIONS or COMPLIANCE_QUESTIONS respectively.
     */
    val itemClickEventsRisk : PublishSubject<InvestProfileSetUpAction.ClickQuestionItem> = PublishSubject.create()
    val itemClickEventsCompliance : PublishSubject<InvestProfileSetUpAction.ClickQuestionItem> = PublishSubject.create()

    /**
     * Key into the selection map for the current question; e.g. with selectionPosition 2 and a map
     * of {2 to 1}, row 1 is drawn as chosen.
     */
    var selectionPosition : Int = 0
    /**
     * Holds the text of the last tapped row; while it is empty no previous row is cleared on a
     * tap.
     */
    var previousSelecteditem : String = ""
    var currentSelectedPosition : Int = 0
    /**
     * Null until trackSelectedItem or trackSelectedItems has been called.
     */
    private var tracker : SelectionTracker <Long>? = null
    /**
     * When true, bind draws every row unselected whatever the map holds.
     */
    var resetSelections : Boolean = false
    val selectionId : String = "selection-1"
    /**
     * Row views repainted directly on a tap without rebinding: the last tapped row and the last
     * row bind drew as selected.
     */
    var previousItemView : View? = null
    var currentItemView : View? = null

    init {
        // Stable ids let ItemIdKeyProvider locate holders with findViewHolderForItemId.
        setHasStableIds(true)
    }

    companion object {
        const val RISK_QUESTIONS = "risk-questions"
        const val COMPLIANCE_QUESTIONS = "compliance-questions"
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text = itemView.findViewById<TextView>(R.id.textView_selectionText)
        private val checkImageView = itemView.findViewById<ImageView>(R.id.imageView_selectionCheck)

        fun bind(value: String, selections: MutableMap<Int, Int> , position: Int, context: Context) {
            text.text = value
            text.contentDescription = "Answer $value"
            if (!resetSelections) {
                val selection = selections[selectionPosition]
                // A missing map entry means this question has no answer yet, so the row is drawn
                // plain.
                if (selection == null || selection != position) {
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.invest_white_100))
                    checkImageView.invisible()
                } else {
                    // Remember the row drawn as selected so a later tap on another row can clear
                    // its highlight.
                    currentItemView = itemView
                    currentSelectedPosition = position
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.invest_teal_10))
                    checkImageView.visible()
                }
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.invest_white_100))
                checkImageView.invisible()
            }
        }

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> {
            return object : ItemDetailsLookup.ItemDetails<Long>() {

                override fun getPosition(): Int {
                    return adapterPosition
                }

                override fun getSelectionKey(): Long {
                    // itemId comes from getItemId, so the key equals the row position.
                    return itemId
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Because ids are positions, setData gives new rows the same keys the old rows at those
        // positions had.
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            selectionList.get(position),
            selection,
            position,
            context
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.invest_selections_item_view, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return selectionList.size
    }

    fun setData(items: List<String>) {
        selectionList.clear()
        selectionList.addAll(items)
        // Replaces the whole list and redraws every row.
        notifyDataSetChanged()
    }

    fun setSelection(selection: Int) {
        selectionPosition = selection
    }

    fun resetSelections(reset: Boolean) {
        resetSelections = reset
    }

    fun getTracker(): SelectionTracker<Long>? = this.tracker

    fun trackSelectedItem(selectionsList: RecyclerView) {
        // Single-choice tracker: the predicate allows at most one selected key at a time.
        tracker = SelectionTracker.Builder<Long>(
            selectionId,
            selectionsList,
            ItemIdKeyProvider(selectionsList),
            ItemLookup(selectionsList),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectSingleAnything()
        ).withOnItemActivatedListener { item, e ->
            val view = selectionsList.findChildViewUnder(e.x, e.y)
            // Activations with no child view under the touch point change nothing but are still
            // reported as handled.
            if (view != null) {
                val holder = selectionsList.getChildViewHolder(view) as ViewHolder
                val itemView = holder.itemView
                // Clear the highlight of the previously tapped item
                if (previousSelecteditem.isNotEmpty()) {
                    previousItemView?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.invest_white_100
                        )
                    )
                    previousItemView?.findViewById<ImageView>(R.id.imageView_selectionCheck)?.invisible()
                }

                val selected = selection[selectionPosition]
                // Clear the row bind highlighted only if the stored answer differs from the tapped
                // row; e.g. map {0 to 2}, tap row 3: row 2 is cleared, row 3 highlighted and the
                // map becomes {0 to 3}.
                if (selected == null || selected != item.position) {
                    currentItemView?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.invest_white_100
                        )
                    )
                    currentItemView?.findViewById<ImageView>(R.id.imageView_selectionCheck)?.invisible()
                }
                previousSelecteditem = selectionList[item.position]
                previousItemView = itemView
                currentSelectedPosition = item.position

                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.invest_teal_10))
                itemView.findViewById<ImageView>(R.id.imageView_selectionCheck)?.visible()
                // Writes into the caller's map, so the chosen answer persists beyond this adapter.
                selection[selectionPosition] = item.position

                // Any other questionType emits no event.
                if (questionType == RISK_QUESTIONS)
                    itemClickEventsRisk.onNext(InvestProfileSetUpAction.ClickQuestionItem(true))
                else if (questionType == COMPLIANCE_QUESTIONS)
                    itemClickEventsCompliance.onNext(InvestProfileSetUpAction.ClickQuestionItem(true))
            }
            // Returning true marks the activation as consumed.
            true
        }.build()
    }

    /**
     * Multi-choice tracker: a tap only tints the tapped row; the map, events and other rows are
     * left unchanged.
     */
    fun trackSelectedItems(selectionsList: RecyclerView) {
        tracker = SelectionTracker.Builder<Long>(
            selectionId,
            selectionsList,
            ItemIdKeyProvider(selectionsList),
            ItemLookup(selectionsList),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).withOnItemActivatedListener { item, e ->
            val view = selectionsList.findChildViewUnder(e.x, e.y)
            if (view != null) {
                val holder = selectionsList.getChildViewHolder(view) as ViewHolder
                val itemView = holder.itemView
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.invest_mint_100))
            }
            true
        }.build()
    }

    /**
     * getKey can map any position to a key, while getPosition only finds rows whose holders the
     * RecyclerView currently holds.
     */
    inner class ItemIdKeyProvider(private val recyclerView: RecyclerView) : ItemKeyProvider<Long>(SCOPE_MAPPED) {

        override fun getKey(position: Int): Long? {
            // Throws if the RecyclerView has no adapter attached.
            return recyclerView.adapter?.getItemId(position)
                ?: throw IllegalStateException("RecyclerView adapter is not set!")
        }

        override fun getPosition(key: Long): Int {
            val holder = recyclerView.findViewHolderForItemId(key)
            // Returns NO_POSITION when no holder with that id is found.
            return holder?.layoutPosition ?: RecyclerView.NO_POSITION
        }

    }

    inner class ItemLookup(private val rv: RecyclerView) : ItemDetailsLookup<Long>() {
        override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
            val view = rv.findChildViewUnder(event.x, event.y)
            if (view != null) {
                // Returns null for touches on empty space, so the tracker ignores them.
                return (rv.getChildViewHolder(view) as ViewHolder).getItemDetails()
            }
            return null
        }
    }
}
