/*
 * Carries a chosen amount across Android parcels by writing the BigDecimal as a Serializable and
 * reading it back with a cast.
 */
package me.greenlight.movemoney.ui.enteramount

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class EnterAmountResult(val amount: BigDecimal) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(amount)
    }

    class Creator : Parcelable.Creator<EnterAmountResult> {
        override fun createFromParcel(parcel: Parcel): EnterAmountResult = EnterAmountResult(parcel.readSerializable() as BigDecimal)

        override fun newArray(size: Int): Array<EnterAmountResult?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that the Android parcel framework looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EnterAmountResult> = Creator()
    }
}
