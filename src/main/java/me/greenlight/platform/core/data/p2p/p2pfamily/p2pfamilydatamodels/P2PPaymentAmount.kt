/*
 * Holds a money amount received in cents with its currency code, exposes the value in whole units,
 * and can be parcelled. The parcel holds the cents as a serialized BigDecimal followed by the
 * currency code, and the Parcel constructor reads them back in that order.
 */
package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class P2PPaymentAmount(
    @SerializedName("value_in_cents")
    private val amountInCents: BigDecimal,
    @SerializedName("currency_code")
    val currencyCode: String
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readSerializable() as BigDecimal,
        source.readString()!!
    )

    /**
     * Computed on every read, so 1250 cents gives 12.5. Dividing by 100 always ends, so the
     * unscaled divide never hits a non-terminating result.
     */
    val amount: BigDecimal
        get() = amountInCents.divide(BigDecimal(100))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(amountInCents)
        writeString(currencyCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<P2PPaymentAmount> = object : Parcelable.Creator<P2PPaymentAmount> {
            override fun createFromParcel(source: Parcel): P2PPaymentAmount = P2PPaymentAmount(source)
            override fun newArray(size: Int): Array<P2PPaymentAmount?> = arrayOfNulls(size)
        }
    }
}
