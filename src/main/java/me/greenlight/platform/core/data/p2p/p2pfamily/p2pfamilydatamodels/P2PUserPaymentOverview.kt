package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The sender or receiver of a family payment, as the payment overview shows them.
 */
data class P2PUserPaymentOverview(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar_url")
    val avatarUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(name)
        dest.writeString(avatarUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<P2PUserPaymentOverview> = object : Parcelable.Creator<P2PUserPaymentOverview> {
            override fun createFromParcel(source: Parcel) =
                P2PUserPaymentOverview(source.readString()!!, source.readString()!!, source.readString())

            override fun newArray(size: Int): Array<P2PUserPaymentOverview?> = arrayOfNulls(size)
        }
    }
}
