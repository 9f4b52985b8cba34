/*
 * Flattens a child's card-activation action into a Parcel and rebuilds it field by field, so it
 * can be passed between Android components. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order.
 */
package me.greenlight.useraction.model.completableaction

import android.os.Parcel
import android.os.Parcelable

data class ActivateCardChildCompletableAction(
    override var childId: Int,
    override var childImageUrl: String,
    override var title: String,
    override var subtitle: String,
    override var isComplete: Boolean
) : ChildCompletableAction {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(childId)
        out.writeString(childImageUrl)
        out.writeString(title)
        out.writeString(subtitle)
        // Booleans travel as an int: true writes 1, and any nonzero int reads back as true.
        out.writeInt(if (isComplete) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<ActivateCardChildCompletableAction> {
        override fun createFromParcel(parcel: Parcel): ActivateCardChildCompletableAction {
            // The three strings are read back through !!, so a null string in the parcel throws
            // instead of building the action.
            return ActivateCardChildCompletableAction(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ActivateCardChildCompletableAction?> {
            return arrayOfNulls(size)
        }
    }
}
