/*
 * Draws the home icon that sits first in the indicator strip, with a mint bottom bar marking it as
 * selected. bindView binds the standard item layout and hands its root to setUpHomeIndicator,
 * which subclasses call with their own card. The bar view is cached so setSelected can show or
 * hide it after binding. A tap shows the bar at once and reports the position to the listener.
 */
package me.greenlight.domain.dashboard.parent.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import me.greenlight.R
import me.greenlight.databinding.ParentDashIndicatorItemBinding

open class HomeIndicatorViewHolder(
    private val listener: IndicatorViewHolderListener,
    private var selected: Boolean
) : IndicatorViewHolder {

    private var bottomIndicatorView: CardView? = null

    override val viewType: Int = R.layout.parent_dash_indicator_item

    override fun bindView(view: View, position: Int) {
        val binding = ParentDashIndicatorItemBinding.bind(view)

        setUpHomeIndicator(view.context, position, binding.root)
    }

    /**
     * Forces picture mode: the letter is hidden and a fixed home drawable is shown on a teal
     * background, whatever the card held before.
     */
    protected fun setUpHomeIndicator(
        context: Context,
        position: Int,
        root: HeaderPicCardView
    ) {

        val circleCardView: CardView = root.findViewById(R.id.card_view)
        val pic: ImageView = root.findViewById(R.id.pic)
        val letter: TextView = root.findViewById(R.id.letter)
        val bottomIndicator: CardView = root.findViewById(R.id.bottom_indicator)
        // Overwritten on every bind, so setSelected acts on the most recently bound view.
        bottomIndicatorView = bottomIndicator

        root.contentDescription = context.getString(R.string.content_des_id_home_icon)

        letter.gone()
        pic.visible()
        pic.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_parent_home
            )
        )
        circleCardView.setCardBackgroundColor(context.resources.getColor(R.color.teal_100, null))

        bottomIndicator.setBackgroundResource(R.drawable.rounded4_rectangle_mint)
        bottomIndicator.visibleWhen(selected)

        // The click captures the position from this bind, so the reported index is the one the
        // adapter last bound here.
        root.setOnClickListener {
            bottomIndicator.setBackgroundResource(R.drawable.rounded4_rectangle_mint)
            bottomIndicator.visible()
            listener.onFamilyMemberClicked(position)
        }
    }

    override fun setSelected(newState: Boolean) {
        selected = newState
        bottomIndicatorView?.let { indicatorView ->
            indicatorView.setBackgroundResource(R.drawable.rounded4_rectangle_mint)
            indicatorView.visibleWhen(newState)
        }
    }
}
