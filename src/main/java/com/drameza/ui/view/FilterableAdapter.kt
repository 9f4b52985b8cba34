package com.drameza.ui.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class FilterableAdapter<T>(private val originalList: List<T>) :
    RecyclerView.Adapter<FilterableAdapter<T>.FilterableViewHolder>() {

    /**
     * Element/Item implementations
     * Inner classes benefit from parametric polymorphism of the parent class
     */
    abstract inner class FilterableViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position indexes the current, possibly filtered, list, since getItemCount reports
         * list.size.
         */
        abstract fun bind(position: Int)
    }

    /**
     * Starts as the full list. Filters always read originalList, so each filter replaces the
     * previous one instead of narrowing it further.
     */
    protected var list: List<T> = originalList

    override fun onBindViewHolder(holder: FilterableViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Filters {list} to elements that return true when called on {predicate}
     */
    fun filterList(predicate: (T) -> Boolean) {
        // Filtering from originalList means two calls in a row do not compound.
        list = originalList.filter(predicate)
        notifyDataSetChanged()
    }

    fun resetList() {
        list = originalList
        notifyDataSetChanged()
    }
}
