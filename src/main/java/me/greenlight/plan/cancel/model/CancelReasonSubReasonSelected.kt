/*
 * Holds the user's chosen cancel-account reason and optional sub-reason, and makes the pair
 * Parcelable by hand so it can travel in an Android Parcel. writeToParcel and createFromParcel
 * must keep the same field order: an int presence flag, then the enum name only when the flag is
 * 1, then the sub-reason string. Both properties are mutable and may be null.
 */
package me.greenlight.plan.cancel.model

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.plan.cancel.util.CancelAccountReason

data class CancelReasonSubReasonSelected(
    var reasonSelected: CancelAccountReason? = null,
    var subReasonSelected: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether a reason name follows
        if (reasonSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The reason is stored by its enum constant name, so valueOf on reading throws if that
            // name no longer matches a CancelAccountReason constant.
            out.writeString(reasonSelected!!.name)
        }
        // The sub-reason is always written, even when null.
        out.writeString(subReasonSelected)
    }

    companion object CREATOR : Parcelable.Creator<CancelReasonSubReasonSelected> {
        override fun createFromParcel(parcel: Parcel): CancelReasonSubReasonSelected {
            // The flag must be read before any string. A null reason writes 0, so reading skips
            // straight to the sub-reason.
            val cancelAccountReason = if (parcel.readInt() == 0) null else CancelAccountReason.valueOf(
                parcel.readString()!!
            )
            val subReason = parcel.readString()
            return CancelReasonSubReasonSelected(
                cancelAccountReason,
                subReason
            )
        }

        override fun newArray(size: Int): Array<CancelReasonSubReasonSelected?> {
            return arrayOfNulls(size)
        }
    }
}
