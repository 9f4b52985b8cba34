/*
 * Holds one charity tile view and fills its title and icon from resource ids.
 */
package me.greenlight.give.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.give.R

class CharityItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The views are looked up once at construction, so each bind reuses these references instead
     * of searching the view tree again.
     */
    private val titleTextView = view.findViewById<TextView>(R.id.charity_title)
    private val icon = view.findViewById<ImageView>(R.id.icon)

    fun bind(titleResource: Int, iconResource: Int) {
        with(titleTextView) {
            text = view.context.getString(titleResource)
        }
        icon.setImageResource(iconResource)
    }
}
