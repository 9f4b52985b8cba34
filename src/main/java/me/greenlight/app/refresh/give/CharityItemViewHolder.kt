/*
 * Holds one charity row and fills its title text and icon from resource ids.
 */
package me.greenlight.app.refresh.give

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.R

class CharityItemViewHolder(val view: View): RecyclerView.ViewHolder(view){
    private val titleTextView: TextView = view.findViewById(R.id.charity_title)
    private val icon: ImageView = view.findViewById(R.id.icon)

    /**
     * Both arguments must be valid resource ids, since the title is looked up through the view's
     * context.
     */
    fun bind(title: Int, drawableRes: Int){
        titleTextView.text = view.context.getString(title)
        icon.setImageResource(drawableRes)
    }
}
