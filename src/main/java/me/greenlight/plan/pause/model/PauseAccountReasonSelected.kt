/*
 * Carries an optional pause reason through a Parcel by hand: a presence flag, then the enum name.
 */
package me.greenlight.plan.pause.model

import android.os.Parcel
import android.os.Parcelable

data class PauseAccountReasonSelected(val reasonSelected: PauseAccountReasons? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means there is no reason and nothing else is written; reading must consume values
        // in this order.
        if (reasonSelected == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(reasonSelected.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PauseAccountReasonSelected> {
        /**
         * The name is read only when the flag is nonzero; an unknown name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): PauseAccountReasonSelected = PauseAccountReasonSelected(
            parcel.readInt().takeIf { it != 0 }?.let { PauseAccountReasons.valueOf(parcel.readString()!!) }
        )
        override fun newArray(size: Int): Array<PauseAccountReasonSelected?> = arrayOfNulls(size)
    }
}
