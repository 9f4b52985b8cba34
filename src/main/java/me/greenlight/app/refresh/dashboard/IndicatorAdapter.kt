/*
 * Renders one round icon per IndicatorData entry in a RecyclerView. Position 0 is always a home
 * icon; later entries show either a Picasso-loaded picture or a first-letter badge on a color
 * chosen from the position. selectedIndex is the shared state. onBindViewHolder shows the bottom
 * indicator only on the row whose position matches it. A tap on a row sets it and reports the
 * position through Callback, and setSelectedIndex lets the owner set it from outside.
 */
package me.greenlight.app.refresh.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.HeaderPicCardView
import com.drameza.ui.view.toAppRefreshColorResource
import com.squareup.picasso.Picasso

import me.greenlight.R

class IndicatorAdapter(
    val context: Context,
    var indicatorData: List<IndicatorData>,
    val listener: Callback
) : RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder>() {

    /**
     * Position whose bottom indicator is visible; it starts at 0, the home entry. It is only read
     * while binding, so a change made by a tap or by setSelectedIndex shows on other rows only
     * after they are bound again.
     */
    private var selectedIndex = 0
    private var selectView: View? = null

    /**
     * initials may be empty, and only its first character is drawn on the badge. A null or blank
     * imageUrl selects the letter badge instead of a picture.
     */
    data class IndicatorData(val initials: String, val imageUrl: String? = null)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.parent_dash_indicator_item, parent, false)
        return IndicatorViewHolder(view)
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        val nameInitial = indicatorData[position].initials
        val pictureUrl: String? = indicatorData[position].imageUrl
        // For example "Sam" gives "S", while an empty value gives "" so substring is never called
        // on an empty string.
        val initials = if (nameInitial.isNotEmpty()) nameInitial.substring(0, 1) else ""
        val white = context.resources.getColor(R.color.offWhite, null)
        // The home entry gets its own accessibility text; member rows put the full initials value
        // into theirs.
        if (position == 0) {
            holder.iconContainer.contentDescription = context.getString(R.string.content_des_id_home_icon)
        } else {
            holder.iconContainer.contentDescription = String.format(
                context.getString(R.string.content_des_id_child_icon, nameInitial)
            )

        }
        // Holders are reused, so any pending Picasso load and the old image are cleared before
        // this row sets its own content; otherwise a late load could land on the wrong row.
        Picasso.get().cancelRequest(holder.pic)
        holder.pic.setImageDrawable(null)
        //show home icon at first index
        if (position == 0) {
            holder.pic.visibility = View.VISIBLE
            holder.letter.visibility = View.GONE
            holder.pic.setImageDrawable(context.getDrawable(R.drawable.ic_home))
            holder.card.setCardBackgroundColor(
                context.resources.getColor(R.color.darkBlueCyan)
            )
        } else {
            if (pictureUrl.isNullOrBlank()) {
                holder.pic.visibility = View.GONE
                holder.letter.visibility = View.VISIBLE
                // Colors are indexed by position minus one, so position 1, the first member after
                // home, uses index 0, the same color its bottom indicator gets.
                holder.card.setCardBackgroundColor(context.getColor(position.minus(1).toAppRefreshColorResource()))
                holder.letter.text = initials
                holder.letter.setTextColor(white)
            } else {
                holder.pic.visibility = View.VISIBLE
                holder.letter.visibility = View.GONE
                Picasso.get()
                    .load(pictureUrl)
                    .fit()
                    .centerCrop()
                    .into(holder.pic)
            }
        }

        // Only the row matching selectedIndex shows its indicator. The home row uses a green
        // drawable, and member rows use their badge color.
        if (selectedIndex == position) {

            if(position == 0){
                holder.bottomIndicator.setBackgroundResource(R.drawable.rounded_rectangle_green)
            } else {
                holder.bottomIndicator.setCardBackgroundColor(context.getColor(position.minus(1).toAppRefreshColorResource()))
            }

            holder.bottomIndicator.visibility = View.VISIBLE
            selectedIndex = position

            selectView = holder.bottomIndicator
        } else {
            // The color is set even while hidden, so a later tap only needs to make the indicator
            // visible.
            holder.bottomIndicator.setCardBackgroundColor(context.getColor(position.minus(1).toAppRefreshColorResource()))
            holder.bottomIndicator.visibility = View.GONE
        }

        // The listener captures this bind's position. A tap shows this row's indicator immediately
        // and then notifies the callback; indicators on other rows are left as they are until
        // those rows are rebound.
        holder.iconContainer.setOnClickListener {
            holder.bottomIndicator.setCardBackgroundColor(context.getColor(position.minus(1).toAppRefreshColorResource()))
            holder.bottomIndicator.visibility = View.VISIBLE

            selectView = holder.bottomIndicator
            selectedIndex = position
            listener.onFamilyMemberClicked(position)
        }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun getItemCount(): Int = indicatorData.size

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface Callback {
        fun onFamilyMemberClicked(position: Int)
    }

    class IndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var card: CardView = itemView.findViewById(R.id.card_view)
        var pic: ImageView = itemView.findViewById(R.id.pic)
        var letter: TextView = itemView.findViewById(R.id.letter)
        var bottomIndicator: CardView = itemView.findViewById(R.id.bottom_indicator)
        var iconContainer: HeaderPicCardView = itemView.findViewById(R.id.family_member)
    }
}
