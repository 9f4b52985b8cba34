/*
 * Keeps the source list fixed and shows a filtered copy of it to a RecyclerView. filterList swaps
 * in the items that match a predicate, and resetList brings back the source; both redraw the whole
 * list. View holders bind by position, so subclasses read from list, not originalList.
 */
package com.drameza.ui.invest.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base adapter, to be used with [FilterableListView]
 */
abstract class FilterableAdapter<T>(
    private val originalList: List<T>
) : RecyclerView.Adapter<FilterableAdapter<T>.FilterableViewHolder>() {

    abstract inner class FilterableViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(position: Int)
    }

    protected var list = originalList

    override fun onBindViewHolder(holder: FilterableViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Always filters from originalList, so two filters in a row replace each other rather than
     * stack.
     */
    fun filterList(predicate: (T) -> Boolean) {
        val filteredList = originalList.filter { item ->
            predicate.invoke(item)
        }
        list = filteredList
        notifyDataSetChanged()
    }

    fun resetList() {
        list = originalList
        notifyDataSetChanged()
    }
}
