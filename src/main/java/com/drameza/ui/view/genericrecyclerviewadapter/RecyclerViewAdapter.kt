package com.drameza.ui.view.genericrecyclerviewadapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.R

/**
 * This is a recyclerview adapter class so that we can build standard recyclerviews but provide
 * different view types by passing in a list of integer layout file ids. The ordering matters and is specific to
 * the needs of the end user.
 *
 * @param itemViewTypeListener Reference to the user implemented getItemViewType
 * @param onRecyclerViewItemClickListener Reference to the user implemented setOnClickListeners for the recyclerview item click listener
 * @param layoutIds the list of layout ids. Will inflate the specific views being passed in when multipleViewTypes == true.
 * @param peekWidth the peek view width, defaults to 96.0F.
 */
class RecyclerViewAdapter<T>(
    private val dataSet: List<Any?>,
    context: Context,
    private val multipleViewTypes: Boolean,
    private val useDynamicMeasurements: Boolean,
    private val itemViewTypeListener: ItemViewTypeListener?,
    private val onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<T>?,
    private val layoutIds: List<Int>,
    private val peekWidth: Float = 96.0F,
) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder<T>>() {

    /**
     * Computed once from the display width at construction and reused for every row.
     */
    private var viewWidth = computeViewWidth(context)

    /**
     * Rows must be Views that implement RecyclerViewRow; otherwise the cast to View throws.
     */
    class ViewHolder<T>(itemView: RecyclerViewRow<T>) : RecyclerView.ViewHolder(itemView as View) {
        var row: RecyclerViewRow<T> = itemView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<T> {
        return if (multipleViewTypes) {
            // View type 1 maps to layoutIds[0]. A type of 0, or one above the list size, throws.
            val view = LayoutInflater.from(parent.context)
                .inflate(layoutIds[viewType - 1], parent, false) as RecyclerViewRow<T>
            if (useDynamicMeasurements) {
                // A lone item keeps its layout width. Only multiple items are narrowed so the next
                // card peeks.
                if (dataSet.size > 1) {
                    view.setCurrentWidthLayoutParam(viewWidth)
                }
                // The row reports its height for viewWidth through populateFakeData and is then
                // given that height.
                view.setCurrentHeightLayoutParam(computeViewHeight(view, viewWidth))
            }

            // return a view holder
            ViewHolder(view)
        } else {
            // In single-type mode the first layout is always used and getItemViewType is ignored.
            val view = LayoutInflater.from(parent.context)
                .inflate(layoutIds[0], parent, false) as RecyclerViewRow<T>
            if (useDynamicMeasurements) {
                if (dataSet.size > 1) {
                    view.setCurrentWidthLayoutParam(viewWidth)
                }
                view.setCurrentHeightLayoutParam(computeViewHeight(view, viewWidth))
            }

            // return a view holder
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder<T>,
        position: Int,
    ) {
        // The cast to T is unchecked, so a wrongly typed element fails inside the row, not here.
        holder.row.showData(dataSet[position] as T)
        // Listeners are set again on every bind, so a reused row handles the item it now shows.
        onRecyclerViewItemClickListener?.let {
            holder.row.setOnClickListeners(dataSet[position] as T, it)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    private fun computeViewWidth(
        context: Context,
    ): Int {
        // Example: 96dp at density 2.0 is 192px. On a 1080px screen with 16px spacing, the width
        // is 1080 - 192 - 16 = 872px.
        val startOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            peekWidth,
            context.resources.displayMetrics
        ).toInt()

        val marginOffset =
            context.resources.getDimensionPixelSize(R.dimen.item_spacing)

        return context.resources.displayMetrics.widthPixels - startOffset - marginOffset
    }

    private fun computeViewHeight(
        itemView: RecyclerViewRow<T>,
        width: Int,
    ): Int {
        return itemView.populateFakeData(width)
    }

    override fun getItemViewType(position: Int): Int {
        // With no listener every item is type 1, the first layout.
        return itemViewTypeListener?.getItemViewType(position) ?: 1
    }
}
