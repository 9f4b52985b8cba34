/*
 * Maps a JSON autofunding history record through Gson and parcels it by hand. Fields travel in
 * declaration order: the ints directly, the amount and both dates as Serializable, and the strings
 * as strings. createFromParcel must read them in that same order, since a Parcel stores no field
 * names.
 */
package me.greenlight.platform.core.data.rules

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class AutoFundingHistory (
    @SerializedName("id") val id: Int,
    @SerializedName("rule_id") val ruleId: Int,
    @SerializedName("autofunding_amount") val autoFundingAmount: BigDecimal?,
    @SerializedName("autofunding_type") val autoFundingType: String?,
    @SerializedName("autofunding_frequency") val autoFundingFrequency: String?,
    @SerializedName("created_at") val createdAt: Date,
    @SerializedName("updated_at") val updatedAt: Date?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AutoFundingHistory> {
        override fun createFromParcel(parcel: Parcel): AutoFundingHistory {
            // createdAt is non-null, so its read is cast to Date, while updatedAt and the amount
            // may come back null.
            return AutoFundingHistory(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<AutoFundingHistory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(ruleId)
        dest.writeSerializable(autoFundingAmount)
        dest.writeString(autoFundingType)
        dest.writeString(autoFundingFrequency)
        // Dates and the BigDecimal amount are written through Java serialization and read back
        // with readSerializable.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
    }
}
