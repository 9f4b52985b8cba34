/*
 * Holds one child's custom-card details and lets Android pass them between components as a
 * Parcelable. Values are written in a fixed field order by writeToParcel and read back in that
 * same order by the Parcel constructor, so the two must change together. The companion serves as
 * the Parcelable CREATOR and also builds items from ActiveChild data, leaving pronoun and image
 * fields empty for later filling.
 */
package me.greenlight.app.refresh.customcard

import android.os.Parcel
import android.os.Parcelable

import me.greenlight.api.v1.model.enums.CustomCardState
import me.greenlight.app.refresh.util.ActiveChild

data class CustomCardItem(
    val cardId: Int,
    val lastName: String?,
    val firstName: String?,
    val himHerTheir: String,
    val heSheThey: String,
    val hisHerTheir: String,
    val hasPhoneNumber: Boolean,
    var imageId: String?,
    var imageUrl: String?,
    var overlayUrl: String?,
    var orderHash: String?,
    var selectedBy: SelectedBy = SelectedBy.NOT_SELECTED,
    var state: CustomCardState
) : Parcelable {
    /**
     * Each read must match the position of its write below; the three pronoun strings fall back to
     * empty when read as null, and the two enums are looked up by the name stored for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        SelectedBy.valueOf(parcel.readString() ?: ""),
        CustomCardState.valueOf(parcel.readString() ?: "")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardId)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(himHerTheir)
        parcel.writeString(heSheThey)
        parcel.writeString(hisHerTheir)
        // The flag is stored as 1 or 0 because the constructor treats only 1 as true.
        parcel.writeInt(if (hasPhoneNumber) 1 else 0)
        parcel.writeString(imageId)
        parcel.writeString(imageUrl)
        parcel.writeString(overlayUrl)
        parcel.writeString(orderHash)
        // Enums go in by constant name, so renaming a constant stops earlier written parcels from
        // being restored.
        parcel.writeString(selectedBy.name)
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomCardItem> {
        override fun createFromParcel(parcel: Parcel): CustomCardItem {
            return CustomCardItem(parcel)
        }

        override fun newArray(size: Int): Array<CustomCardItem?> {
            return arrayOfNulls(size)
        }

        /**
         * A null child yields cardId -1, null names, hasPhoneNumber false (a null number counts as
         * empty) and state NO_CARD_ORDERED; a card with no custom card gives a null orderHash and
         * the same default state.
         */
        fun fromChild(child: ActiveChild?): CustomCardItem {
            return CustomCardItem(
                child?.cardId ?: -1,
                child?.lastName,
                child?.firstName,
                himHerTheir = "",
                heSheThey = "",
                hisHerTheir = "",
                hasPhoneNumber = !child?.phoneNumber.isNullOrEmpty(),
                imageId = "",
                imageUrl = "",
                overlayUrl = "",
                orderHash = child?.card?.customCard()?.orderHash(),
                state = child?.card?.customCard()?.state() ?: CustomCardState.NO_CARD_ORDERED
            )
        }

        /**
         * Produces one item per child, in the same order.
         */
        fun fromChildren(children: List<ActiveChild>): List<CustomCardItem> {
            return children.map { fromChild(it) }
        }
    }
}
