/*
 * Provides the default back navigation by delegating to the popBackStack extension on
 * FragmentActivity. It has no state, so its parcel form is a single placeholder int.
 */
package me.greenlight.credit.customamount.config

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import me.greenlight.platform.refresh.popBackStack

class CreditDefaultCustomAmountBackstackHandler : CreditCustomAmountBackstackHandler {
    constructor()

    override fun popBackStack(activity: FragmentActivity) {
        activity.popBackStack()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditDefaultCustomAmountBackstackHandler> {
        override fun createFromParcel(parcel: Parcel): CreditDefaultCustomAmountBackstackHandler {
            // The placeholder must be consumed so that the enclosing parcel's next read, such as
            // helperText in CreditCustomAmountConfig, starts at the right position. Each read
            // returns a fresh instance.
            parcel.readInt()
            return CreditDefaultCustomAmountBackstackHandler()
        }

        override fun newArray(size: Int): Array<CreditDefaultCustomAmountBackstackHandler?> {
            return arrayOfNulls(size)
        }
    }
}
