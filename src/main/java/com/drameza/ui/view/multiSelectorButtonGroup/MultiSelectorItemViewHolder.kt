/*
 * Binds one DataWrapper to a card that shows its text and a background colour for its selection
 * state. A click passes the wrapper and the opposite of its isSelected to the adapter's callback.
 * The card is then repainted from the wrapper's isSelected as it stands after that call returns.
 */
package com.drameza.ui.view.multiSelectorButtonGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.R
import com.drameza.ui.databinding.MultiSelectButtonGroupItemViewBinding
import com.drameza.ui.view.multiSelectorButtonGroup.models.DataWrapper

internal class MultiSelectorItemViewHolder<T>(
    private val binding: MultiSelectButtonGroupItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataWrapper: DataWrapper<T>, onSelectionChanged: (DataWrapper<T>, Boolean) -> Unit) {
        val card = binding.root

        card.apply {
            // The Long id is truncated to Int to serve as the card's view id.
            id = dataWrapper.id.toInt()
            setCardBackgroundColor(selectCardBackgroundColor(dataWrapper.isSelected))
            setOnClickListener {
                onSelectionChanged(dataWrapper, !dataWrapper.isSelected)
                setCardBackgroundColor(selectCardBackgroundColor(dataWrapper.isSelected))
            }
        }
        binding.textViewItemValue.setText(dataWrapper.provideItemText())
    }

    /**
     * Selected cards use mint_100, and all others use the default surface colour.
     */
    private fun selectCardBackgroundColor(isSelected: Boolean) =
        ContextCompat.getColor(
            binding.root.context,
            if (isSelected) {
                R.color.mint_100
            } else {
                R.color.design_default_color_surface
            }
        )
}
