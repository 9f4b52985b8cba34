/*
 * Draws one child's round icon in the indicator strip: a loaded photo when an image URL is set,
 * otherwise the first letter on a colour. At bind time the selected flag decides whether the
 * bottom bar shows. After binding, setSelected changes the cached bar directly. A tap shows the
 * bar at once and reports the position to the listener, which is expected to update the selection.
 */
package me.greenlight.domain.dashboard.parent.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import me.greenlight.R
import me.greenlight.databinding.ParentDashIndicatorItemBinding

class ChildIndicatorViewHolder(
    val activeChildId: Int,
    private val firstName: String,
    private val imageUrl: String?,
    private val listener: IndicatorViewHolderListener,
    private var selected: Boolean,
    @ColorRes private val colorResource: Int

) : IndicatorViewHolder {

    /**
     * Cached at bind so setSelected can reach the bar; before any bind, setSelected only stores
     * the flag.
     */
    private var bottomIndicatorView: CardView? = null

    override val viewType: Int = R.layout.parent_dash_indicator_item

    @SuppressLint("SetTextI18n")
    override fun bindView(view: View, position: Int) = with(view.context) {
        val binding = ParentDashIndicatorItemBinding.bind(view)

        val rootView = binding.root
        val circleCardView: CardView = rootView.findViewById(R.id.card_view)
        val pic: ImageView = rootView.findViewById(R.id.pic)
        val letter: TextView = rootView.findViewById(R.id.letter)
        val bottomIndicator: CardView = rootView.findViewById(R.id.bottom_indicator)
        bottomIndicatorView = bottomIndicator

        rootView.contentDescription =
            String.format(getString(R.string.content_des_id_child_icon, firstName))

        pic.goneWhen(imageUrl.isNullOrBlank())
        letter.visibleWhen(imageUrl.isNullOrBlank())
        // A null, empty or blank URL all count as no picture.
        if (imageUrl.isNullOrBlank()) {
            circleCardView.setCardBackgroundColor(getColor(colorResource))
            // Takes the single first character; an empty name leaves the letter blank instead of
            // failing in substring.
            letter.text = if (firstName.isNotEmpty()) firstName.substring(0, 1) else ""
            letter.setTextColor(resources.getColor(R.color.black_5, null))
        } else {
            Glide.with(pic).load(imageUrl).centerCrop().into(pic)
        }

        bottomIndicator.setCardBackgroundColor(getColor(colorResource))
        bottomIndicator.visibleWhen(selected)

        rootView.setOnClickListener {
            bottomIndicator.setCardBackgroundColor(getColor(colorResource))
            bottomIndicator.visible()
            listener.onFamilyMemberClicked(position)
        }
    }

    override fun setSelected(newState: Boolean) {
        selected = newState
        bottomIndicatorView?.let { indicatorView ->
            indicatorView.setCardBackgroundColor(indicatorView.context.getColor(colorResource))
            indicatorView.visibleWhen(newState)
        }
    }
}
