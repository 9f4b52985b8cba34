/*
 * Renders one funding source row, drawing it at full opacity when selectable, otherwise at half
 * opacity with an insufficient balance note after the subtitle.
 */
package me.greenlight.app.refresh.customcard.cardselector

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.CustomCardFundingSource
import me.greenlight.data.model.getIconResource

class FundingSourceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: CustomCardFundingSource, selectable: Boolean) {
        view.findViewById<TextView>(R.id.title).text = item.title
        view.findViewById<ImageView>(R.id.icon).setImageResource(item.getIconResource())

        // Both branches set every alpha and the subtitle, so a recycled view never keeps its
        // previous item's look.
        if (selectable) {
            view.findViewById<ImageView>(R.id.icon).imageAlpha = 255
            view.findViewById<TextView>(R.id.title).alpha = 1f
            view.findViewById<TextView>(R.id.subtitle).alpha = 1f
            view.findViewById<TextView>(R.id.subtitle).text = item.subTitle
        } else {
            // 127 is about half of the 0 to 255 image alpha range, matching the 0.5f text alpha.
            view.findViewById<ImageView>(R.id.icon).imageAlpha = 127
            view.findViewById<TextView>(R.id.title).alpha = 0.5f
            view.findViewById<TextView>(R.id.subtitle).alpha = 0.5f
            view.findViewById<TextView>(R.id.subtitle).text = "${item.subTitle} (insufficient balance)"
        }
    }
}
