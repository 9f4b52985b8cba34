/*
 * Binds a phone number row: the number as text beside a placeholder icon.
 */
package me.greenlight.p2p.paylink.ui

import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pContactPhoneNumberItemBinding
import me.greenlight.p2p.utils.SearchContactsListItem

internal class ContactPhoneNumberItemViewHolder(
    val binding: P2pContactPhoneNumberItemBinding
) : BaseViewHolder(binding.root) {

    override fun bind(item: SearchContactsListItem, position: Int) {
        // Only ContactPhoneNumberItem may be bound here; any other item type makes this cast throw
        // ClassCastException.
        item as SearchContactsListItem.ContactPhoneNumberItem
        binding.textViewPhoneNumber.setText(item.phoneNumber)
        // The icon ignores the item: a fixed question-mark drawable and color, with the margin
        // shared with SearchContactsViewHolder.
        binding.pictureIconViewContactIcon.loadDrawable(
            R.drawable.ic_question_mark_white,
            R.color.dark_teal_100,
            SearchContactsViewHolder.PICTURE_ICON_CONTENTS_MARGIN
        )
    }
}
