/*
 * Holder for a selection-list row. bindLabels fills the texts and the left icon, and bindSelection
 * shows or hides that same icon to mark the selection.
 */
package com.drameza.ui.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.R

class ListSelectionViewHolder(
    val view: View,
) : RecyclerView.ViewHolder(view) {

    fun bindLabels(t: String, s: String, icon: ListSelectionView.Icon = ListSelectionView.Icon.CHECK) {
        view.findViewById<TextView>(R.id.title).text = t
        view.findViewById<TextView>(R.id.subtitle).text = s
        view.findViewById<ImageView>(R.id.left_icon).setImageResource(icon.resourceId())
    }

    fun bindSelection(selected: Boolean) {
        // INVISIBLE keeps the icon's space, so the labels don't shift.
        view.findViewById<ImageView>(R.id.left_icon).visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
