/*
 * Uses the same parcel layout as the other child actions, here for viewing card status. Being a
 * plain class, two instances are equal only when they are the same object.
 */
package me.greenlight.useraction.model.completableaction

import android.os.Parcel
import android.os.Parcelable

class ViewCardStatusChildCompletableAction(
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
        // Writes follow the order createFromParcel reads: id, image URL, title, subtitle, then
        // completion as 1 or 0.
        out.writeInt(childId)
        out.writeString(childImageUrl)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeInt(if (isComplete) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<ViewCardStatusChildCompletableAction> {
        override fun createFromParcel(parcel: Parcel): ViewCardStatusChildCompletableAction {
            return ViewCardStatusChildCompletableAction(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<ViewCardStatusChildCompletableAction?> {
            return arrayOfNulls(size)
        }
    }
}
