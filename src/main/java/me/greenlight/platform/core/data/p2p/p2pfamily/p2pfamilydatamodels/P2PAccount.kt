/*
 * Holds an account's id, title and balance, filled by Gson through the SerializedName keys, and
 * lets it travel inside an Android Parcel. The parcel holds the id, then the title, then the
 * balance's own fields. The Parcel constructor reads them back in that same order, so it must
 * change together with writeToParcel.
 */
package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class P2PAccount(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("balance")
    val balance: P2PPaymentAmount
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        P2PPaymentAmount.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        // The balance is written inline with no class name or null marker, so P2PAccount's Parcel
        // constructor must read it with P2PPaymentAmount's CREATOR.
        balance.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<P2PAccount> =
            object : Parcelable.Creator<P2PAccount> {
                override fun createFromParcel(source: Parcel): P2PAccount =
                    P2PAccount(source)

                override fun newArray(size: Int): Array<P2PAccount?> = arrayOfNulls(size)
            }
    }
}
