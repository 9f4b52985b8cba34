/*
 * Shows a list of answer strings for one question menu in a RecyclerView and paints each chosen
 * row mint and every other row white. Which menu is shown is set by selectionPosition, the key
 * into the selection map (one chosen row) and the selections map (several chosen rows). After the
 * adapter is attached, call trackSelectedItem or trackSelectedItems to build a single-choice or
 * multi-choice SelectionTracker. Its activation listener repaints rows directly and writes the
 * choice back into the maps that bind reads on the next rebind. Single-choice taps also publish a
 * click event on the subject matching questionType.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import me.greenlight.R

class SelectionsAdapter(
        val context : Context,
        val selection : MutableMap<Int, Int>,
        //position of where this menu is,on top of what list. and selections list for this particular menu
        val selections: MutableMap<Int, List<Int>>,
        val questionType: String
) : RecyclerView.Adapter<SelectionsAdapter.ViewHolder>() {

    /**
     * The row that bind last found matching the stored single choice, so a later tap can turn it
     * white again.
     */
    var currentItemView: View? = null

    var selectionList: MutableList<String> = ArrayList()

    /**
     * Key into both maps for the menu being shown; set it before binding or tracking.
     */
    var selectionPosition = 0
    var currentSelectedPosition = 0

    /**
     * When true, bind paints every row white whatever the maps hold.
     */
    var resetSelections = false

    /**
     * Text of the last tapped row; empty until the first tap, which is how the listener knows
     * previousItemView holds a row to clear.
     */
    var previousSelecteditem = ""
    var previousItemView: View? = null

    val selectionId = "selection-1"
    /**
     * Replaced each time trackSelectedItem or trackSelectedItems runs.
     */
    var tracker: SelectionTracker<Long>? = null
        private set

    val itemClickEventsRisk = PublishSubject.create<InvestRiskQuestionsAction.ClickQuestionItem>()
    val itemClickEventsCompliance = PublishSubject.create<InvestRiskQuestionsAction.ClickQuestionItem>()

    companion object {
        const val COMPLIANCE_QUESTIONS = "compliance-questions"
        const val RISK_QUESTIONS = "risk-questions"
    }

    init {
        // Stable ids let ItemIdKeyProvider find rows by item id; with getItemId returning the
        // position, keys equal positions.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(selectionList[position], selection, position, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.selections_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = selectionList.size


    /**
     * Replaces the list in place and rebinds every row, so highlights are recomputed from the
     * maps.
     */
    fun setData(items: List<String>) {
        selectionList.clear()
        selectionList.addAll(items)
        notifyDataSetChanged()
    }

    fun setSelection(position: Int) {
        selectionPosition = position
    }

    fun resetSelections(reset: Boolean) {
        resetSelections = reset
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val text: TextView = view.findViewById(R.id.selection_text)


        fun bind(value: String, selections: Map<Int, Int>, position: Int, context: Context) {
            text.text = value
            text.contentDescription = "Answer $value"

            // The single-choice map is checked first and the multi-choice list second, so a row in
            // either is painted mint. For example, with selection[0] = 2, binding row 2 records it
            // as currentItemView.
            if (!resetSelections) {
                val selectedPosition = selections[selectionPosition]
                //compare selected position
                if (selectedPosition != null && selectedPosition == position) {
                    currentItemView = itemView
                    currentSelectedPosition = position
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.lightMint))

                } else if (this@SelectionsAdapter.selections[selectionPosition]?.contains(position) == true) {
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.lightMint))
                } else {
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }


            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }

        }

        /**
         * The key is itemId, which getItemId makes equal to the position, so the tracker's keys
         * and the adapter's positions line up.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
                object : ItemDetailsLookup.ItemDetails<Long>() {
                    override fun getPosition(): Int = adapterPosition
                    override fun getSelectionKey(): Long? = itemId
                }
    }


    private fun clearSelections(selectionsList: RecyclerView, selectionsListFinal: ArrayList<Int>) {
        selectionsList.let {

            for (i in 0..it.childCount) {
                val holder = it.findViewHolderForAdapterPosition(i)
                if (holder != null) {
                    //DEFAULT BACKGROUND
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    holder.itemView.isSelected = false
                    selectionsListFinal.remove(holder.adapterPosition)
                }
            }
            selections[selectionPosition] = selectionsListFinal

        }
    }


    /**
     * Builds a tracker that allows only one selected key at a time; the highlight comes from the
     * listener, not from the tracker's own state.
     */
    fun trackSelectedItem(selectionsList: RecyclerView) {
        tracker = SelectionTracker.Builder(
                selectionId,
                selectionsList,
                ItemIdKeyProvider(selectionsList),
                ItemLookup(selectionsList),
                StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectSingleAnything()
        ).withOnItemActivatedListener { item, e ->
            val view: View? = selectionsList.findChildViewUnder(e.x, e.y)
            var holder: ViewHolder
            if (view != null) {
                holder = selectionsList.getChildViewHolder(view) as ViewHolder
                val currentSelectedItemView = holder.itemView

                //unselect pervious selected item
                if (previousSelecteditem.isNotEmpty()) {
                    previousItemView?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }

                val selectedPosition = selection[selectionPosition]
                // If the stored choice is a different row, the row bind marked as current is
                // turned white. Example: selection[0] = 2 and the user taps row 4, so row 2 goes
                // white, row 4 goes mint and selection[0] becomes 4.
                if (selectedPosition != null && selectedPosition == item.position) {
                } else {
                    currentItemView?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }


                previousSelecteditem = selectionList[item.position]
                previousItemView = currentSelectedItemView

                //change selected items background color

                currentSelectedPosition = item.position
                currentSelectedItemView.setBackgroundColor(ContextCompat.getColor(context, R.color.lightMint))

                selection[selectionPosition] = item.position

                // Only the two known question types emit an event; any other type updates the map
                // and colours only.
                when (questionType) {
                    COMPLIANCE_QUESTIONS -> {
                    itemClickEventsCompliance.onNext(InvestRiskQuestionsAction.ClickQuestionItem(true))
                    }
                    RISK_QUESTIONS -> {
                    itemClickEventsRisk.onNext(InvestRiskQuestionsAction.ClickQuestionItem(true))
                    }
                    else -> {

                    }
                }

            }
            // Returning true marks the activation as handled.
            return@withOnItemActivatedListener true
        }.build()
    }


    /**
     * Multi-choice variant: each tap toggles the tapped position in the selections list for this
     * menu, and no click event is sent.
     */
    fun trackSelectedItems(selectionsList: RecyclerView) {
        tracker = SelectionTracker.Builder(
                selectionId,
                selectionsList,
                ItemIdKeyProvider(selectionsList),
                ItemLookup(selectionsList),
                StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()
        ).withOnItemActivatedListener { item, e ->
            val view: View? = selectionsList.findChildViewUnder(e.x, e.y)
            var holder: ViewHolder
            if (view != null) {
                holder = selectionsList.getChildViewHolder(view) as ViewHolder
                val currentSelectedItemView = holder.itemView
                // Works on a copy and stores it back afterwards, so the map entry is always
                // replaced rather than changed in place.
                val chosen: MutableList<Int> = selections[selectionPosition]?.toMutableList() ?: ArrayList<Int>()
                // remove returns true only if the position was already chosen. Example: with [0,
                // 3], tapping row 3 leaves [0] and paints it white, while tapping row 5 gives [0,
                // 5] and paints it mint.
                if (chosen.remove(item.position)) {
                    currentSelectedItemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    chosen.add(item.position)
                    currentSelectedItemView.setBackgroundColor(ContextCompat.getColor(context, R.color.lightMint))
                }
                selections[selectionPosition] = chosen

            }
            return@withOnItemActivatedListener true
        }.build()
    }


    override fun getItemId(position: Int): Long = position.toLong()


    inner class ItemIdKeyProvider(private val recyclerView: RecyclerView) :
            ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_MAPPED) {

        // Throws if the RecyclerView has no adapter, since keys come from the adapter's ids.
        override fun getKey(position: Int): Long =
                recyclerView.adapter?.getItemId(position)
                        ?: throw IllegalStateException("RecyclerView adapter is not set!")

        // Returns -1 when no attached view holder has that id, for example a row that is scrolled
        // off screen.
        override fun getPosition(key: Long): Int =
                recyclerView.findViewHolderForItemId(key)?.layoutPosition ?: -1
    }


    inner class ItemLookup(private val rv: RecyclerView) :
            ItemDetailsLookup<Long>() {
        /**
         * Returns null when the touch misses every row, so the tracker ignores that event; the
         * cast assumes rows come from this adapter.
         */
        override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
            rv.findChildViewUnder(event.x, event.y)?.let {


                return (rv.getChildViewHolder(it) as SelectionsAdapter.ViewHolder).getItemDetails()
            }
            return null
        }
    }

}
