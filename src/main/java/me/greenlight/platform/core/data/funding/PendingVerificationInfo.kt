/*
 * Describes one funding account awaiting deposit verification, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step: both handle the same eight values in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package me.greenlight.platform.core.data.funding

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PendingVerificationInfo(
    @SerializedName("account_id") val id: Int,
    @SerializedName("account_type") val type: String,
    @SerializedName(value = "account_holder", alternate = ["bank_name"]) val accountHolder: String,
    @SerializedName("account_expiration") val accountExpiration: String,
    @SerializedName("account_last4") val accountLast4: String,
    @SerializedName("businessDaysToDeposit") val businessDaysToDeposit: Int,
    @SerializedName("message") val message: String,
    @SerializedName("created_by_id") val createdById: Int?
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; each !! throws if a string came
     * back null, and the final presence flag of 0 gives a null createdById, otherwise the next int
     * is the id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(accountHolder)
        parcel.writeString(accountExpiration)
        parcel.writeString(accountLast4)
        parcel.writeInt(businessDaysToDeposit)
        parcel.writeString(message)
        // Presence flag, followed by the value when present
        if (createdById == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, createdById 42 is written as 1 then 42, while null is written as a
            // single 0.
            parcel.writeInt(createdById)
        }
    }

    /**
     * Returns 0 because no value written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TYPE_ACH = "ach"
        const val TYPE_DEBIT = "debit"
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingVerificationInfo> {
            override fun createFromParcel(parcel: Parcel): PendingVerificationInfo {
                return PendingVerificationInfo(parcel)
            }

            override fun newArray(size: Int): Array<PendingVerificationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
