/*
 * Carries a child's id, name and card id, written to and read from an Android Parcel by hand so it
 * can pass between components.
 */
package me.greenlight.platform.core.data.p2p.models

import android.os.Parcel
import android.os.Parcelable

data class ChildPayLinkModel(
    val childId: Int,
    val name: String,
    val cardId: Int
) : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel: childId, then name, then cardId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(childId)
        parcel.writeString(name)
        parcel.writeInt(cardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildPayLinkModel> {
        /**
         * Reads in the same order as writeToParcel; a null name string throws through the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): ChildPayLinkModel {
            return ChildPayLinkModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChildPayLinkModel?> {
            return arrayOfNulls(size)
        }
    }
}
