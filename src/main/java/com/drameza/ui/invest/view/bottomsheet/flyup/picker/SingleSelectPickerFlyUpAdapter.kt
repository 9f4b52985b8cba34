/*
 * Backs the single-select list. The row at selectedOptionPosition is drawn as chosen and all
 * others plain. A tap passes the row's position to onSelectOption and changes no state here.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.databinding.RowFlyUpSelectionPickerBinding

class SingleSelectPickerFlyUpAdapter(
    private val options: List<String>,
    private val selectedOptionPosition: Int,
    private val onSelectOption: (Int) -> Unit
) : RecyclerView.Adapter<SingleSelectPickerFlyUpAdapter.SingleSelectPickerFlyUpViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SingleSelectPickerFlyUpViewHolder {
        val binding = RowFlyUpSelectionPickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SingleSelectPickerFlyUpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SingleSelectPickerFlyUpViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = options.size

    inner class SingleSelectPickerFlyUpViewHolder(
        val binding: RowFlyUpSelectionPickerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // A position outside 0 until options.size, such as -1, leaves every row plain; 2 marks
            // only the third row.
            if (position == selectedOptionPosition) {
                PickerFlyUpHelper.setUpSelectedOption(binding)
            } else {
                PickerFlyUpHelper.setUpUnselectedOption(binding)
            }

            binding.textViewCategoryName.text = options[position]
            // The listener is set again on each bind so a recycled row reports its current
            // position.
            binding.root.setOnClickListener {
                onSelectOption.invoke(position)
            }
        }
    }
}
