/*
 * Parcels a child's view-digital-card action with the same five-field layout as the other child
 * actions. As a data class it compares, hashes and copies by those fields.
 */
package me.greenlight.useraction.model.completableaction

import android.os.Parcel
import android.os.Parcelable

data class ViewDigitalCardChildCompletableAction(
    override var childId: Int,
    override var childImageUrl: String,
    override var title: String,
    override var subtitle: String,
    override var isComplete: Boolean
) : ChildCompletableAction {
    /**
     * Returning 0 signals that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(childId)
        out.writeString(childImageUrl)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeInt(if (isComplete) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<ViewDigitalCardChildCompletableAction> {
        override fun createFromParcel(parcel: Parcel): ViewDigitalCardChildCompletableAction {
            // Reads the int, three non-null strings and the flag int in write order; a misordered
            // read would shift every later field.
            return ViewDigitalCardChildCompletableAction(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ViewDigitalCardChildCompletableAction?> {
            return arrayOfNulls(size)
        }
    }
}
