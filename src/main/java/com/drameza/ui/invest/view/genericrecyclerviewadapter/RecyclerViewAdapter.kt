package com.drameza.ui.invest.view.genericrecyclerviewadapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.R

/**
 * data is untyped; each element is passed on as T through an unchecked cast, so every element must
 * match the rows' T.
 */
class RecyclerViewAdapter<T>(
        data: List<Any>,
        context: Context,
        private val multipleViewTypes: Boolean,
        private val useDynamicMeasurements: Boolean,
        private val itemViewTypeListener: ItemViewTypeListener?,
        private val onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<T>?,
        private val layoutIds: List<Int>,
        private val peekWidth: Float = 96f
): RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder<T>>() {
    private val dataSet = data
    /**
     * Computed once: screen width minus peekWidth dp minus item_spacing. For example, a 1080 px
     * screen at density 3 with 96 dp (288 px) and 48 px spacing gives 744 px.
     */
    private var viewWidth = computeViewWidth(context)

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder<T>(itemView: RecyclerViewRow<T>) : RecyclerView.ViewHolder(itemView as View) {
        var row = itemView
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        // Create a new view, which defines the UI of the list item
        val view: RecyclerViewRow<T>

        // viewType is 1-based and defaults to 1, so it maps to layoutIds[viewType - 1].
        if (multipleViewTypes) {
            view = LayoutInflater.from(parent.context)
                    .inflate(layoutIds[viewType - 1], parent, false) as RecyclerViewRow<T>
            if (useDynamicMeasurements) {
                // A single item keeps its layout width; with several, each item is narrowed so
                // part of the next one stays visible.
                if (dataSet.size > 1) {
                    view.setCurrentWidthLayoutParam(viewWidth)
                }
                // The height comes from populateFakeData at viewWidth, even when the width was not
                // narrowed.
                view.setCurrentHeightLayoutParam(computeViewHeight(view, viewWidth))
            }
            return ViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context)
                    .inflate(layoutIds[0], parent, false) as RecyclerViewRow<T>
            if (useDynamicMeasurements) {
                if (dataSet.size > 1) {
                    view.setCurrentWidthLayoutParam(viewWidth)
                }
                view.setCurrentHeightLayoutParam(computeViewHeight(view, viewWidth))
            }
            return ViewHolder(view)
        }

    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        holder.row.showData(dataSet[position] as T)

        // Without a listener, rows get no click handlers.
        onRecyclerViewItemClickListener?.let {
            holder.row.setOnClickListeners(dataSet[position] as T, it)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return dataSet.size
    }

    private fun computeViewWidth(context: Context): Int {
        return (context.resources.displayMetrics.widthPixels -
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, peekWidth, context.resources.displayMetrics).toInt() -
                context.resources.getDimensionPixelSize(R.dimen.item_spacing))
    }

    private fun computeViewHeight(itemView: RecyclerViewRow<T>, width: Int): Int {
        return itemView.populateFakeData(width)
    }

    override fun getItemViewType(position: Int): Int {
        // With no listener, every row is type 1, which is layoutIds[0].
        return itemViewTypeListener?.getItemViewType(position) ?: 1
    }
}
