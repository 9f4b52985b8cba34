/*
 * Debit funding account read by Gson from snake_case JSON keys and made Parcelable so it can
 * travel between Android components. writeToParcel and CREATOR must stay in step, because a Parcel
 * has no field names and is read back purely by position. Booleans are stored as 1/0 ints. Each
 * nullable Int is preceded by a presence flag.
 */
package me.greenlight.platform.core.data.funding

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DebitAccountInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("number_mask")
    val numberMask: String = "",
    @SerializedName("expiration")
    val expiration: String = "",
    @SerializedName("type")
    val type: String,
    @SerializedName("is_canceled")
    val isCanceled: Boolean,
    @SerializedName("is_pending")
    val isPending: Boolean,
    @SerializedName("is_default")
    val isDefault: Boolean,
    @SerializedName("is_overall_default")
    val isOverallDefault: Boolean,
    @SerializedName("is_instant")
    val isInstant: Boolean,
    @SerializedName("upgrade_supported")
    val isUpgradeSupported: Boolean,
    @SerializedName("created_by_id")
    val createdById: Int?,
    @SerializedName("is_expired")
    val isExpired: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("wallet_user_identifier")
    val walletUserIdentifier: String?,
    @SerializedName("businessDaysToDeposit")
    val businessDaysToDeposit: Int?,
    @SerializedName("pending_amount_loaded")
    val pendingAmountLoaded: String?,
) : Parcelable {

    /**
     * Case-insensitive match of type against the two partner names, e.g. "Venmo" gives true and
     * "visa" gives false.
     */
    fun isPartnerPaymentMode(): Boolean {
        return listOf(PAYPAL, VENMO).any { type.equals(it, true) }
    }

    /**
     * Write order must equal the constructor argument order read in CREATOR, so a new field has to
     * go in at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.numberMask)
        parcel.writeString(this.expiration)
        parcel.writeString(this.type)
        // CREATOR reads any nonzero int back as true.
        parcel.writeInt(if (this.isCanceled) 1 else 0)
        parcel.writeInt(if (this.isPending) 1 else 0)
        parcel.writeInt(if (this.isDefault) 1 else 0)
        parcel.writeInt(if (this.isOverallDefault) 1 else 0)
        parcel.writeInt(if (this.isInstant) 1 else 0)
        parcel.writeInt(if (this.isUpgradeSupported) 1 else 0)
        // Null is written as a single 0, while 5 is written as 1 then 5, so the reader consumes
        // the second int only after a nonzero flag.
        if (createdById == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.createdById)
        }
        parcel.writeInt(if (this.isExpired) 1 else 0)
        parcel.writeString(this.message)
        parcel.writeString(this.walletUserIdentifier)
        if (businessDaysToDeposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.businessDaysToDeposit)
        }
        parcel.writeString(this.pendingAmountLoaded)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    companion object {
        const val PAYPAL = "paypal"
        const val VENMO = "venmo"

        @JvmField
        val CREATOR: Parcelable.Creator<DebitAccountInfo> = object : Parcelable.Creator<DebitAccountInfo> {
            override fun createFromParcel(parcel: Parcel) =
                DebitAccountInfo(
                    parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<DebitAccountInfo>(size)
        }
    }
}
