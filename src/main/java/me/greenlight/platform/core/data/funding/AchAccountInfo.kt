/*
 * Models a linked bank account for funding, filled from JSON through the serialized names and made
 * Parcelable so it can be passed in Bundles or Intents. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order. Booleans travel as ints, and the nullable
 * createdById travels behind a presence flag.
 */
package me.greenlight.platform.core.data.funding

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AchAccountInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("account_number_mask")
    val accountNumberMask: String,
    @SerializedName("routing_number")
    val routingNumber: String,
    @SerializedName("bank")
    val bankName: String,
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
    val message: String?,
    @SerializedName("created_by_id")
    val createdById: Int?,
    @SerializedName("login_required")
    val loginRequired: Boolean
) : Parcelable {

    /**
     * Field order here is the parcel format: each write pairs with one read in createFromParcel,
     * so adding or reordering a field needs the same change on both sides. Booleans become 1 or 0,
     * so isPending = true writes 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(accountNumberMask)
        writeString(routingNumber)
        writeString(bankName)
        writeInt(if (isCanceled) 1 else 0)
        writeInt(if (isPending) 1 else 0)
        writeInt(if (isDefault) 1 else 0)
        writeInt(if (isOverallDefault) 1 else 0)
        writeInt(if (isInstant) 1 else 0)
        writeInt(if (isUpgradeSupported) 1 else 0)
        // message may be null; writeString accepts null and readString hands it back as null.
        writeString(message)
        // Presence flag followed by the value when createdById is set
        if (createdById == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(createdById)
        }
        // Because this comes after the createdById block, a reader must consume that block's one
        // or two ints first.
        writeInt(if (loginRequired) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AchAccountInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AchAccountInfo> {
        /**
         * Reads in the exact write order. The !! on the three leading strings throws if null was
         * read there. For createdById, a flag of 0 yields null with no second read, while 1
         * followed by 42 yields 42.
         */
        override fun createFromParcel(parcel: Parcel): AchAccountInfo = AchAccountInfo(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0
        )

        /**
         * Returns a null-filled array sized for the framework to populate.
         */
        override fun newArray(size: Int): Array<AchAccountInfo?> =
            arrayOfNulls(size)
    }
}
