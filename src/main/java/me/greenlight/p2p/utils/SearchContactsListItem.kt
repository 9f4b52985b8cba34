package me.greenlight.p2p.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Encapsulates different types of search contacts list items
 */
sealed class SearchContactsListItem {
    internal data class HeaderItem(val title: String) : SearchContactsListItem()
    /**
     * Denotes peer-to-peer user contact with associated attributes (such as first and last name, email,
     * mobilePhoneNumber, and associated contact image type).
     */
    data class PeerToPeerContact(val firstName: String,
                                          val lastName: String,
                                          val email: String?,
                                          val mobilePhoneNumber: String,
                                          val contactImageType: PeerToPeerContactImageType =
                                              PeerToPeerContactImageType.QUESTION_MARK) : SearchContactsListItem()
    /**
     * A bare phone number row, without the name, email and image fields of PeerToPeerContact.
     */
    internal data class ContactPhoneNumberItem(val phoneNumber: String) : SearchContactsListItem()
    /**
     * A single shared instance, since the empty state carries no data.
     */
    internal object EmptyStateItem : SearchContactsListItem()

    /**
     * Denotes different kinds of [PeerToPeerContact] associated images (generic person image, initials, or question
     * mark)
     */
    @Parcelize
    enum class PeerToPeerContactImageType : Parcelable {
        /**
         * Parcelable so the image type can be written to a Parcel on its own, unlike the sealed
         * class that holds it.
         */
        GENERIC_PERSON,
        INITIALS,
        QUESTION_MARK
    }
}
