/*
 * Parcelable per-child record of a custom card order as it moves through the flow. Factories build
 * it from an ActiveChild, taking the order hash from a deep link or from the child's existing
 * custom card, and start with an UNKNOWN card type. Image id, price, completion flag, hash and
 * type are mutable for later steps to fill in. The Parcel constructor and writeToParcel must keep
 * the same field order.
 */
package me.greenlight.debit.v1.customcard.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import me.greenlight.debit.v1.customcard.journey.model.CustomCardType
import me.greenlight.platform.core.data.card.CustomCardState
import me.greenlight.platform.refresh.family.ActiveChild

data class CustomCardOrder private constructor(
    var orderHash: String,
    val childCardId: Int,
    val childFirstName: String,
    val childLastName: String,
    val customCardState: CustomCardState,
    var customCardImageId: String = "",
    var customCardPrice: BigDecimal = BigDecimal.ZERO,
    val hasPreExistingOrderHash: Boolean = false,
    var isComplete: Boolean = false,
    var customCardType: CustomCardType,
    ) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; enums come back by name and
     * booleans from 1 or 0.
     */
    private constructor(
        parcel: Parcel
    ) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        enumValueOf(parcel.readString() ?: ""),
        parcel.readString() ?: "",
        parcel.readSerializable() as BigDecimal,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        enumValueOf(parcel.readString() ?: ""),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderHash)
        parcel.writeInt(childCardId)
        parcel.writeString(childFirstName)
        parcel.writeString(childLastName)
        parcel.writeString(customCardState.name)
        parcel.writeString(customCardImageId)
        // Written as Serializable so the BigDecimal keeps its scale across the parcel.
        parcel.writeSerializable(customCardPrice)
        parcel.writeInt(if (hasPreExistingOrderHash) 1 else 0)
        parcel.writeInt(if (isComplete) 1 else 0)
        parcel.writeString(customCardType.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomCardOrder> = object : Parcelable.Creator<CustomCardOrder> {
            override fun createFromParcel(parcel: Parcel) = CustomCardOrder(parcel)

            override fun newArray(size: Int): Array<CustomCardOrder?> = arrayOfNulls(size)
        }

        /**
         * hasPreExistingOrderHash is true only when the deep link supplied a non-empty hash; state
         * falls back to NO_CARD_ORDERED when the child has no card or no custom card.
         */
        fun fromDeepLink(orderHash: String, child: ActiveChild) = CustomCardOrder(
            orderHash = orderHash,
            childCardId = child.cardId,
            childFirstName = child.firstName,
            childLastName = child.lastName,
            customCardState = child.card?.customCard?.state ?: CustomCardState.NO_CARD_ORDERED,
            hasPreExistingOrderHash = orderHash.isNotEmpty(),
            customCardType = CustomCardType.UNKNOWN
        )

        /**
         * Uses the hash already on the child's custom card, or an empty hash when there is none;
         * the length check marks whether one existed.
         */
        fun fromChild(child: ActiveChild) = CustomCardOrder(
            orderHash = child.card?.customCard?.orderHash ?: "",
            childCardId = child.cardId,
            childFirstName = child.firstName,
            childLastName = child.lastName,
            customCardState = child.card?.customCard?.state ?: CustomCardState.NO_CARD_ORDERED,
            hasPreExistingOrderHash = (child.card?.customCard?.orderHash?.length ?: 0) > 0,
            customCardType = CustomCardType.UNKNOWN
        )

        /**
         * One order per child, in input order.
         */
        fun fromChildren(children: List<ActiveChild>) = ArrayList(children.map { fromChild(it) })
    }
}
