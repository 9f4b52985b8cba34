/*
 * Binds one wrapper to a card. It sets the card id from the wrapper id, colors the card by
 * selection state and shows the wrapper's text. On click it reports the toggled state through the
 * callback, then recolors from the wrapper's flag.
 */
package com.drameza.ui.invest.view.multiSelectorButtonGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.MultiSelectButtonGroupItemViewBinding
import com.drameza.ui.invest.view.multiSelectorButtonGroup.models.DataWrapper

class MultiSelectorItemViewHolder<T>(private val binding: MultiSelectButtonGroupItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(dataWrapper: DataWrapper<T>, onSelectionChanged: (DataWrapper<T>, Boolean) -> Unit) {
        with(binding.root) {
            // The Long id is narrowed with toInt, so values outside Int range wrap.
            id = dataWrapper.id.toInt()
            setCardBackgroundColor(selectCardBackgroundColor(dataWrapper.isSelected))
            setOnClickListener {
                // Passes the opposite of the current flag, so a selected card reports false and an
                // unselected one reports true.
                onSelectionChanged(dataWrapper, !dataWrapper.isSelected)
                setCardBackgroundColor(selectCardBackgroundColor(dataWrapper.isSelected))
            }
        }
        binding.textViewItemValue.text = dataWrapper.provideItemText()
    }

    /**
     * Selected cards use mint_100 and others use the default surface color, resolved against the
     * card's context.
     */
    private fun selectCardBackgroundColor(isSelected: Boolean): Int {
        val colorRes = if (isSelected) {
            R.color.mint_100
        } else {
            R.color.design_default_color_surface
        }
        return ContextCompat.getColor(binding.root.context, colorRes)
    }
}
