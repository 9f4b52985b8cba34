/*
 * Holds one custom card row; bind formats the card's first name into the custom_card_name string
 * resource and shows the result in its text view.
 */
package me.greenlight.app.refresh.customcard.cardselector

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.R
import me.greenlight.app.refresh.customcard.CustomCardItem

class CardSelectorViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    fun bind(customCard: CustomCardItem) {
        val context = itemView.context
        root.findViewById<TextView>(R.id.custom_card_name).text = context.getString(R.string.custom_card_name, customCard.firstName)
    }

}
