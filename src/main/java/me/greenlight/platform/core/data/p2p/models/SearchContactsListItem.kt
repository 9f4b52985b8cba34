/*
 * Defines the closed set of row kinds a contact-search list can show: a section header, a contact,
 * a bare phone number and an empty-state marker. A contact's image style defaults to a question
 * mark. That style can be written to and read back from an Android Parcel by its constant name.
 */
package me.greenlight.platform.core.data.p2p.models

import android.os.Parcel
import android.os.Parcelable

sealed class SearchContactsListItem {
    enum class PeerToPeerContactImageType : Parcelable {
        GENERIC_PERSON,
        INITIALS,
        QUESTION_MARK;

        override fun describeContents(): Int = 0

        /**
         * Only the constant's name goes into the parcel, so reading it back depends on a constant
         * with that exact name still existing.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<PeerToPeerContactImageType> {
            /**
             * valueOf throws IllegalArgumentException for an unknown name, and a null string fails
             * at the non-null assertion first.
             */
            override fun createFromParcel(parcel: Parcel): PeerToPeerContactImageType =
                PeerToPeerContactImageType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<PeerToPeerContactImageType?> =
                arrayOfNulls(size)
        }
    }

    data class HeaderItem(val title: String) : SearchContactsListItem()

    data class PeerToPeerContact(
        val firstName: String,
        val lastName: String,
        val email: String?,
        val mobilePhoneNumber: String,
        val contactImageType: PeerToPeerContactImageType = PeerToPeerContactImageType.QUESTION_MARK
    ) : SearchContactsListItem()

    data class ContactPhoneNumberItem(val phoneNumber: String) : SearchContactsListItem()

    object EmptyStateItem : SearchContactsListItem()
}
