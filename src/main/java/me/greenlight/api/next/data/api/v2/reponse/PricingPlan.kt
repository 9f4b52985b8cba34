/*
 * Holds a plan's name and fee, and lets the plan be passed between Android components as a Parcel.
 */
package me.greenlight.api.next.data.api.v2.reponse

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class PricingPlan(
    val name: String,
    val fee: BigDecimal
) : Parcelable {

    /**
     * Reads fields in the same order that writeToParcel writes them, and a null name throws here.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readSerializable() as BigDecimal
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // Writing the fee as a serializable object keeps the BigDecimal's exact value and scale.
        writeSerializable(fee)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs to rebuild Parcelable
         * objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PricingPlan> = object : Parcelable.Creator<PricingPlan> {
            override fun createFromParcel(source: Parcel): PricingPlan = PricingPlan(source)
            override fun newArray(size: Int): Array<PricingPlan?> = arrayOfNulls(size)
        }
    }
}
