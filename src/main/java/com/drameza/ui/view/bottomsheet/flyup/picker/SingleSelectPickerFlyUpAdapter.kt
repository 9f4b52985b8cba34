/*
 * Backs the single-select list. It highlights only the row whose position equals
 * selectedOptionPosition and reports taps through onSelectOption. The highlight is fixed at
 * construction, so a tap does not move it and only passes the row position out.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.databinding.RowFlyUpSelectionPickerBinding

internal class SingleSelectPickerFlyUpAdapter(
    private val options: List<String>,
    private val selectedOptionPosition: Int,
    private val onSelectOption: (Int) -> Unit
) : RecyclerView.Adapter<SingleSelectPickerFlyUpAdapter.SingleSelectPickerFlyUpViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectPickerFlyUpViewHolder {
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

    override fun getItemCount(): Int {
        return options.size
    }

    inner class SingleSelectPickerFlyUpViewHolder(val binding: RowFlyUpSelectionPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // A value outside 0 until options.size, such as -1, leaves every row unhighlighted.
            if (position == selectedOptionPosition) {
                PickerFlyUpHelper.setUpSelectedOption(binding)
            } else {
                PickerFlyUpHelper.setUpUnselectedOption(binding)
            }
            binding.textViewCategoryName.text = options[position]
            // Reports the bound position; for example, tapping the third row sends 2.
            binding.root.setOnClickListener { onSelectOption.invoke(position) }
        }
    }
}
