/*
 * Backs the multi-select list and keeps the checked row positions in a mutable list that starts as
 * a copy of the initial positions. A row tap flips that row's look and its membership directly,
 * then hands the whole list to the update callback.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.databinding.RowFlyUpSelectionPickerBinding

internal class MultiSelectPickerFlyUpAdapter(
    private val options: List<String>,
    initialSelectedOptionPositions: List<Int>,
    private val onUpdateListener: (List<Int>) -> Unit
) : RecyclerView.Adapter<MultiSelectPickerFlyUpAdapter.MultiSelectPickerFlyUpViewHolder>() {

    /**
     * toMutableList copies the list, so toggles never change the caller's initial list.
     */
    private val _selectedOptionPositions = initialSelectedOptionPositions.toMutableList()
    /**
     * A read-only view of the same list, not a snapshot, so it reflects later toggles.
     */
    val selectedOptionPositions: List<Int> = _selectedOptionPositions

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiSelectPickerFlyUpViewHolder {
        val binding = RowFlyUpSelectionPickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MultiSelectPickerFlyUpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MultiSelectPickerFlyUpViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    inner class MultiSelectPickerFlyUpViewHolder(val binding: RowFlyUpSelectionPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Both states are set on every bind because a recycled row still carries the look of
            // the row it last showed.
            if (_selectedOptionPositions.contains(position)) {
                PickerFlyUpHelper.setUpSelectedOption(binding)
            } else {
                PickerFlyUpHelper.setUpUnselectedOption(binding)
            }
            binding.textViewCategoryName.text = options[position]
            // The position is captured at bind time. This adapter never inserts or moves rows, so
            // the position stays valid for the click.
            binding.root.setOnClickListener {
                updateOptionView(position)
                onUpdateListener(selectedOptionPositions)
            }
        }

        /**
         * Updates the tapped row's view in place rather than rebinding it. For example, with [1,
         * 3] a tap on 3 gives [1], and a tap on 0 then gives [1, 0].
         */
        private fun updateOptionView(position: Int) {
            if (_selectedOptionPositions.contains(position)) {
                PickerFlyUpHelper.setUpUnselectedOption(binding)
                _selectedOptionPositions.remove(position)
            } else {
                PickerFlyUpHelper.setUpSelectedOption(binding)
                _selectedOptionPositions.add(position)
            }
        }
    }
}
