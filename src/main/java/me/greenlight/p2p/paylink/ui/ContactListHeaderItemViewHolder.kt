/*
 * Shows a header row's title text in the contact search list.
 */
package me.greenlight.p2p.paylink.ui

import me.greenlight.p2p.databinding.P2pContactsHeaderItemBinding
import me.greenlight.p2p.utils.SearchContactsListItem

internal class ContactListHeaderItemViewHolder(
    val binding: P2pContactsHeaderItemBinding
) : BaseViewHolder(binding.root) {

    override fun bind(item: SearchContactsListItem, position: Int) {
        // Only HeaderItem may be bound here; any other item type makes this cast throw
        // ClassCastException.
        item as SearchContactsListItem.HeaderItem
        binding.textViewHeaderTitle.setText(item.title)
    }
}
