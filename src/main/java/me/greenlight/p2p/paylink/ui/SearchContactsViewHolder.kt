/*
 * Binds one contact row of a contact search list. The contact's full name and mobile number go
 * into two text views. The icon shows initials, a generic person drawable or a question-mark
 * drawable, picked by the contact's image type, always on a dark teal background.
 */
package me.greenlight.p2p.paylink.ui

import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pContactItemBinding
import me.greenlight.p2p.utils.SearchContactsListItem
import me.greenlight.p2p.utils.SearchContactsListItem.PeerToPeerContact
import me.greenlight.p2p.utils.SearchContactsListItem.PeerToPeerContactImageType

class SearchContactsViewHolder(val binding: P2pContactItemBinding) : BaseViewHolder(
    binding.root
) {
    private val pictureIconViewContactIcon = binding.pictureIconViewContactIcon
    private val textViewContactsName = binding.textViewContactName
    private val textViewContactsPhoneNumber = binding.textViewContactPhoneNumber

    private var fullName = ""

    override fun bind(item: SearchContactsListItem, position: Int) {
        // The cast throws ClassCastException for any other SearchContactsListItem kind, so only
        // contact rows may be bound here.
        with(item as PeerToPeerContact) {
            // For "Ada" and "Lovelace" this gives "Ada Lovelace"; an empty part still leaves the
            // separating space.
            fullName = "$firstName $lastName"
            textViewContactsName.text = fullName
            textViewContactsPhoneNumber.text = mobilePhoneNumber
            setContactPictureHelper(contactImageType, firstName, lastName)
        }
    }

    private fun setContactPictureHelper(
        contactImageType: PeerToPeerContactImageType,
        firstName: String,
        lastName: String
    ) {
        when (contactImageType) {
            // No image URL is passed, so the icon relies on the text. Each name gives its index 0
            // character, so "Ada Lovelace" shows "AL". An empty first or last name throws
            // StringIndexOutOfBoundsException.
            PeerToPeerContactImageType.INITIALS -> pictureIconViewContactIcon.loadPictureOrShowText(
                imageUrl = "",
                text = "${firstName[FIRST_LETTER_OF_STRING]}${lastName[FIRST_LETTER_OF_STRING]}",
                textViewBackgroundColor = R.color.dark_teal_100
            )
            // Any image type other than INITIALS and GENERIC_PERSON falls through to the
            // question-mark drawable in the else branch.
            PeerToPeerContactImageType.GENERIC_PERSON -> pictureIconViewContactIcon.loadDrawable(
                drawableRes = R.drawable.ic_person_outline_white,
                imageViewBackgroundColor = R.color.dark_teal_100,
                imageViewMargin = PICTURE_ICON_CONTENTS_MARGIN
            )
            else -> pictureIconViewContactIcon.loadDrawable(
                drawableRes = R.drawable.ic_question_mark_white,
                imageViewBackgroundColor = R.color.dark_teal_100,
                imageViewMargin = PICTURE_ICON_CONTENTS_MARGIN
            )
        }
    }
    companion object {
        const val FIRST_LETTER_OF_STRING = 0
        const val PICTURE_ICON_CONTENTS_MARGIN = 30

        const val TYPE_HEADER = 0
        const val TYPE_CONTACT = 1
        const val TYPE_EMPTY_STATE = 2
        const val TYPE_PHONE_NUMBER = 3
    }
}
