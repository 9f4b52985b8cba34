/*
 * Feeds a RecyclerView with selectable DataWrapper items and reports the whole current selection
 * as a set of values on every item click. setData diffs the new items against the held list and
 * swaps them in. onBindViewHolder gives each holder a callback into handleDataSelectionChanged,
 * which rebuilds the selected values and passes them to the listener. setSelectionChangedListener
 * must be called before the first click, because the listener is lateinit and reading it unset
 * throws.
 */
package com.drameza.ui.view.multiSelectorButtonGroup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.databinding.MultiSelectButtonGroupItemViewBinding
import com.drameza.ui.view.multiSelectorButtonGroup.models.DataWrapper
import me.greenlight.common.view.DiffCallback

internal class MultiSelectionAdapter<T> : RecyclerView.Adapter<MultiSelectorItemViewHolder<T>>() {

    init {
        // getItemId returns each wrapper's id, so ids should be unique within one data set for
        // RecyclerView to track items correctly.
        setHasStableIds(true)
    }

    private val data: MutableList<DataWrapper<T>> = mutableListOf()
    private lateinit var onSelectionChanged: (Set<T>) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectorItemViewHolder<T> {
        val binding = MultiSelectButtonGroupItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MultiSelectorItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MultiSelectorItemViewHolder<T>, position: Int) {
        holder.bind(dataWrapper = data[position]) { value, isSelected ->
            handleDataSelectionChanged(value, isSelected)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int) = data[position].id

    private fun handleDataSelectionChanged(value: DataWrapper<T>, isSelected: Boolean) {
        // Starts from the wrappers in data flagged selected, then applies the clicked change. For
        // example, with A selected and B clicked on, the set becomes {A, B} and the listener gets
        // {A.value, B.value}. Wrappers with equal values collapse into one entry.
        val selectedSet = mutableSetOf<DataWrapper<T>>()
        selectedSet.addAll(data.filter { it.isSelected })

        if (isSelected) {
            selectedSet.add(value)
        } else {
            selectedSet.remove(value)
        }
        val valuesSet = selectedSet.map { it.value }.toSet()
        onSelectionChanged(valuesSet)
    }

    fun setSelectionChangedListener(listener: (Set<T>) -> Unit) {
        onSelectionChanged = listener
    }

    fun setData(options: Set<DataWrapper<T>>) {
        // The diff is computed before data is cleared because the callback reads the old list by
        // reference.
        val diffResult = DiffUtil.calculateDiff(
            DiffCallback(
                data,
                options.toList()
            )
        )

        data.clear()
        data.addAll(options.map { it.copy() }.toMutableList())
        diffResult.dispatchUpdatesTo(this)
    }
}
