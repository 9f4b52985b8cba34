/*
 * Draws one row of the card request list: the child's name, a line about the current card type,
 * and whether its checkbox can be used. Rows whose type is exactly "max" are greyed out and their
 * checkbox is disabled. Other rows get the colours the layout started with and an enabled
 * checkbox. Each bind resets visibility, enablement and colours, because holders are reused across
 * children.
 */
package me.greenlight.app.refresh.parent.settings.plan.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.plan.util.ChildToRequestBlackCard

class UpgradeChildBlackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These are captured once from the inflated layout, before any bind greys the text, so non-max
     * rows can restore them after the view has shown a max child.
     */
    private val defaultNameColors = itemView.findViewById<TextView>(R.id.child_name).textColors
    private val defaultCardTypeColors = itemView.findViewById<TextView>(R.id.card_type).textColors

    fun bindTo(childToRequestBlackCard: ChildToRequestBlackCard) {

        val nameOfChild = childToRequestBlackCard.childName
        val currentCardType = childToRequestBlackCard.currerntCardType
        // Reset first because the empty-type case below sets INVISIBLE, and a reused view would
        // otherwise stay hidden.
        itemView.findViewById<TextView>(R.id.card_type).visibility = View.VISIBLE

        // The match is case-sensitive, so "Max" falls to the else branch.
        if (childToRequestBlackCard.currerntCardType == "max") {
            itemView.findViewById<AppCompatCheckBox>(R.id.check_box).isEnabled = false
            itemView.findViewById<TextView>(R.id.child_name).text = childToRequestBlackCard.childName
            itemView.findViewById<TextView>(R.id.child_name).setTextColor(itemView.resources.getColor(R.color.greyText))

            itemView.findViewById<TextView>(R.id.card_type).text = String.format(itemView.context.getString(R.string.child_already_has_this_card), nameOfChild)
            itemView.findViewById<TextView>(R.id.card_type).setTextColor(itemView.resources.getColor(R.color.greyText))
        } else {
            itemView.findViewById<AppCompatCheckBox>(R.id.check_box).isEnabled = true
            itemView.findViewById<TextView>(R.id.child_name).text = childToRequestBlackCard.childName
            itemView.findViewById<TextView>(R.id.child_name).setTextColor(defaultNameColors)
            itemView.findViewById<TextView>(R.id.card_type).setTextColor(defaultCardTypeColors)

            // Null or empty type hides the line with INVISIBLE, which keeps its space in the
            // layout, and leaves its text unchanged.
            if (currentCardType.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.card_type).visibility = View.INVISIBLE
            } else {
                // The template is filled with the name first and the card type second.
                itemView.findViewById<TextView>(R.id.card_type).text = String.format(itemView.context.getString(R.string.child_has_type_card), nameOfChild, currentCardType)
            }

        }
    }
}
