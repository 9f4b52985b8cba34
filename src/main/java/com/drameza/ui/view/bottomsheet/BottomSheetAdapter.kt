/*
 * Keeps its own copy of the models and shows them in a RecyclerView through one shared binder.
 * onCreateViewHolder inflates the binder's layout. onBindViewHolder points that same binder at the
 * holder's itemView, runs findViews, then binds the model at that position, so the binder only
 * holds views of the row bound last. setData either replaces the whole list at once or diffs the
 * new list against the current one.
 */
package com.drameza.ui.view.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class BottomSheetAdapter: RecyclerView.Adapter<BottomSheetViewHolder>() {

    private val bottomSheetModelList = mutableListOf<BottomSheetModel>()
    /**
     * A replacement binder applies to holders created afterwards and to every later bind.
     */
    var bottomSheetBinder: BottomSheetViewHolder.BottomSheetBinder = BasicBottomSheetBinder()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(bottomSheetBinder.itemViewLayout, parent, false)
        return BottomSheetViewHolder(layoutView, bottomSheetBinder)
    }

    override fun getItemCount(): Int {
        return bottomSheetModelList.size
    }

    /**
     * Each position gets its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
        bottomSheetBinder.itemView = holder.itemView
        bottomSheetBinder.findViews()
        bottomSheetBinder.internalOnBind(bottomSheetModelList[position])
    }

    fun setData(newModelList: List<BottomSheetModel>, useNotifyDataSetChanged: Boolean) {
        // If we're initially displaying data or want to change the entire list of data
        if (useNotifyDataSetChanged) {
            bottomSheetModelList.clear()
            bottomSheetModelList.addAll(newModelList)
            notifyDataSetChanged()
            return
        }
        // On the diff path an empty list returns early, so the current rows stay unchanged rather
        // than being cleared.
        if (newModelList.isEmpty()) return

        val diffUtilCallback = object: DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return bottomSheetModelList.size
            }

            override fun getNewListSize(): Int {
                return newModelList.size
            }

            // Items match only when equals says so; matching items are then also treated as
            // unchanged in content.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return bottomSheetModelList[oldItemPosition] == newModelList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return areItemsTheSame(oldItemPosition, newItemPosition)
            }
        }
        // The diff must run before the list is replaced, because the callback reads
        // bottomSheetModelList as the old list. Example: old [A, B] and new [A, C, B] give one
        // insertion at index 1.
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)
        bottomSheetModelList.clear()
        bottomSheetModelList.addAll(newModelList)
        diffUtilResult.dispatchUpdatesTo(this)
    }

}
