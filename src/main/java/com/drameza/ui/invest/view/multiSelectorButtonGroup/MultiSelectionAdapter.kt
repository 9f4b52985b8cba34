/*
 * Backs a RecyclerView of selectable items. setData diffs the incoming wrappers against the
 * current list, stores them and dispatches the updates. Each bound holder reports clicks to
 * handleDataSelectionChanged, which rebuilds the selected set and hands the plain values to the
 * listener. The listener must be registered with setSelectionChangedListener before any item is
 * clicked.
 */
package com.drameza.ui.invest.view.multiSelectorButtonGroup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.databinding.MultiSelectButtonGroupItemViewBinding
import com.drameza.ui.invest.view.multiSelectorButtonGroup.models.DataWrapper
import me.greenlight.common.view.DiffCallback

class MultiSelectionAdapter<T> : RecyclerView.Adapter<MultiSelectorItemViewHolder<T>>() {

    init {
        // This must run here, before the adapter is attached, because RecyclerView refuses to
        // change stable ids once observers are registered. The ids come from getItemId.
        setHasStableIds(true)
    }
    private val data = mutableListOf<DataWrapper<T>>()
    /**
     * Invoking this before setSelectionChangedListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onSelectionChanged: (Set<T>) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectorItemViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: MultiSelectButtonGroupItemViewBinding =
            MultiSelectButtonGroupItemViewBinding.inflate(inflater, parent, false)
        return MultiSelectorItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MultiSelectorItemViewHolder<T>, position: Int) {
        holder.bind(data[position], ::handleDataSelectionChanged)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long = data[position].id

    /**
     * Starts from the wrappers currently flagged selected in data, then adds or removes the
     * clicked one according to its new state. Example: A is selected and B and C are not; clicking
     * B passes true, which gives {A, B}, so the listener receives the values of A and B.
     */
    internal fun handleDataSelectionChanged(value: DataWrapper<T>, isSelected: Boolean) {
        val selectedItems = mutableSetOf<DataWrapper<T>>().apply {
            addAll(data.filter { it.isSelected })
        }
        if (isSelected) {
            selectedItems.add(value)
        } else {
            selectedItems.remove(value)
        }
        val selectedRealItems = selectedItems.map(DataWrapper<T>::value).toSet()
        onSelectionChanged(selectedRealItems)
    }

    fun setSelectionChangedListener(listener: (Set<T>) -> Unit) {
        onSelectionChanged = listener
    }

    fun setData(options: Set<DataWrapper<T>>) {
        // The diff is computed against the old contents before they are cleared; computing it
        // afterwards would compare the new list with itself.
        val diffResult = DiffUtil.calculateDiff(
            DiffCallback<DataWrapper<T>>(this.data, options.toList())
        )
        this.data.clear()
        this.data.addAll(options.map { it.copy() })
        diffResult.dispatchUpdatesTo(this)
    }
}
