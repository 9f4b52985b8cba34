/*
 * Backs the multi-select list. It keeps the chosen row positions in its own list, seeded from a
 * copy of the initial positions. Each row tap flips that row's look and membership, then reports
 * the whole list to onUpdateListener.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.databinding.RowFlyUpSelectionPickerBinding

class MultiSelectPickerFlyUpAdapter(
    private val options: List<String>,
    initialSelectedOptionPositions: List<Int>,
    private val onUpdateListener: (List<Int>) -> Unit
) : RecyclerView.Adapter<MultiSelectPickerFlyUpAdapter.MultiSelectPickerFlyUpViewHolder>() {

    private val _selectedOptionPositions = initialSelectedOptionPositions.toMutableList()
    /**
     * A read-only view of the same mutable list, not a copy, so it reflects every later tap; apply
     * reads it when pressed.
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

    override fun getItemCount(): Int = options.size

    inner class MultiSelectPickerFlyUpViewHolder(
        val binding: RowFlyUpSelectionPickerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Both states are set on every bind because a recycled row keeps the previous row's
            // look.
            if (_selectedOptionPositions.contains(position)) {
                PickerFlyUpHelper.setUpSelectedOption(binding)
            } else {
                PickerFlyUpHelper.setUpUnselectedOption(binding)
            }

            binding.textViewCategoryName.text = options[position]
            binding.root.setOnClickListener {
                updateOptionView(position)
                // Starting from [1], tapping row 3 reports [1, 3]; tapping row 1 next reports [3].
                onUpdateListener.invoke(selectedOptionPositions)
            }
        }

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
