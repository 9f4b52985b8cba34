/*
 * Base holder for contact search rows; each subclass fills its views from one
 * SearchContactsListItem when bound.
 */
package me.greenlight.p2p.paylink.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.p2p.utils.SearchContactsListItem

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal abstract fun bind(item: SearchContactsListItem, position: Int)
}
