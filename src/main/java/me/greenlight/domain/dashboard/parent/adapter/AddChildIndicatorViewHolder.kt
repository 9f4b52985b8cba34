/*
 * Shows the home icon next to an add-child card, for a family with no children. The home part
 * reuses its parent class's setup and starts selected.
 */
package me.greenlight.domain.dashboard.parent.adapter

import android.view.View
import me.greenlight.R
import me.greenlight.databinding.ViewholderIndicatorAddchildBinding

class AddChildIndicatorViewHolder(private val listener: IndicatorViewHolderListener) :
    HomeIndicatorViewHolder(listener, true) {
    override val viewType: Int = R.layout.viewholder_indicator_addchild

    override fun bindView(view: View, position: Int) =
        with(view.context) {
            val binding = ViewholderIndicatorAddchildBinding.bind(view)

            setUpHomeIndicator(this, position, binding.headerPicCardViewHome)

            binding.materialCardViewAddChild.setOnClickListener { listener.onAddChildClick() }
        }

    /**
     * Empty, so selection changes from the adapter never hide the home bar.
     */
    override fun setSelected(newState: Boolean) {}
}
