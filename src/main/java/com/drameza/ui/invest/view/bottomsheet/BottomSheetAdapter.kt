/*
 * Keeps the model list and builds each row from the current binder's layout. It binds rows by
 * pointing that one shared binder at the holder's view. setData either replaces the list with a
 * full refresh or computes a DiffUtil diff based on equals. Each position gets its own view type.
 */
package com.drameza.ui.invest.view.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class BottomSheetAdapter : RecyclerView.Adapter<BottomSheetViewHolder>() {

    /**
     * Replaced in full by setData on both paths.
     */
    private val bottomSheetModelList = ArrayList<BottomSheetModel>()
    /**
     * Every holder is built with this one instance, but binding always goes through the current
     * value, not the holder's, pointed at the bound holder's views first.
     */
    var bottomSheetBinder: BottomSheetViewHolder.BottomSheetBinder = BasicBottomSheetBinder()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder {
        // The layout comes from whichever binder is set when the holder is created.
        val itemView = LayoutInflater.from(parent.context).inflate(bottomSheetBinder.itemViewLayout, parent, false)
        return BottomSheetViewHolder(itemView, bottomSheetBinder)
    }

    override fun getItemCount(): Int {
        return bottomSheetModelList.size
    }

    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
        // The binder is shared, so itemView and findViews must be set before binding. Otherwise it
        // writes into the previous holder's views.
        bottomSheetBinder.itemView = holder.itemView
        bottomSheetBinder.findViews()
        bottomSheetBinder.internalOnBind(bottomSheetModelList[position])
    }

    fun setData(newModelList: List<BottomSheetModel>, useNotifyDataSetChanged: Boolean) {
        if (useNotifyDataSetChanged) {
            bottomSheetModelList.clear()
            bottomSheetModelList.addAll(newModelList)
            notifyDataSetChanged()
        } else {
            // An empty list on the diff path changes nothing. For example, three rows followed by
            // setData(empty, false) still shows three rows.
            if (newModelList.isEmpty()) {
                return
            }

            val diffUtillResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

                override fun getOldListSize(): Int {
                    return bottomSheetModelList.size
                }

                override fun getNewListSize(): Int {
                    return newModelList.size
                }

                // Identity is equals, and contents reuse it, so an item that changed counts as a
                // removal plus an insertion.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return bottomSheetModelList[oldItemPosition] == newModelList[newItemPosition]
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return areItemsTheSame(oldItemPosition, newItemPosition)
                }
            })

            // The list is swapped before dispatchUpdatesTo, because the notify calls it makes read
            // the new size and items.
            bottomSheetModelList.clear()
            bottomSheetModelList.addAll(newModelList)
            diffUtillResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Because the position is the view type, a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
