package me.greenlight.p2p.paylink.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import me.greenlight.p2p.utils.SearchContactsListItem

/**
 * List items are data classes and objects, so equality compares them by value.
 */
internal class SearchContactsDiffCallback : DiffUtil.ItemCallback<SearchContactsListItem>() {

    override fun areItemsTheSame(oldItem: SearchContactsListItem, newItem: SearchContactsListItem): Boolean =
        oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SearchContactsListItem, newItem: SearchContactsListItem): Boolean =
        oldItem == newItem
}
