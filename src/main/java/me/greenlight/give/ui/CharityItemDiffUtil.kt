/*
 * Tells the list differ that items with the same title resource are the same tile, and compares
 * all fields to detect content changes.
 */
package me.greenlight.give.ui

import androidx.recyclerview.widget.DiffUtil

class CharityItemDiffUtil : DiffUtil.ItemCallback<CharityItem>() {
    override fun areItemsTheSame(oldItem: CharityItem, newItem: CharityItem): Boolean {
        return oldItem.stringRes == newItem.stringRes
    }

    override fun areContentsTheSame(oldItem: CharityItem, newItem: CharityItem): Boolean {
        return oldItem == newItem
    }
}
