/*
 * Holds the cancel reason and sub-reason a user picked, both mutable and null until chosen, and
 * carries them through an Android Parcel with a hand-written write and read pair.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.model

import android.os.Parcel
import android.os.Parcelable

import me.greenlight.app.refresh.parent.settings.plan.cancel.util.CancelAccountReason

data class CancelReasonSubReasonSelected(var reasonSelected : CancelAccountReason? = null, var subReasonSelected : String? = null) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag goes before the enum name so that null can be told apart;
        // createFromParcel reads the flag, the name and the sub-reason in this same order.
        reasonSelected?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(subReasonSelected)
    }

    companion object CREATOR : Parcelable.Creator<CancelReasonSubReasonSelected> {
        override fun createFromParcel(parcel: Parcel): CancelReasonSubReasonSelected {
            return CancelReasonSubReasonSelected(
                if(parcel.readInt() != 0) CancelAccountReason.valueOf(parcel.readString()!!) else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CancelReasonSubReasonSelected?> {
            return arrayOfNulls(size)
        }
    }
}
