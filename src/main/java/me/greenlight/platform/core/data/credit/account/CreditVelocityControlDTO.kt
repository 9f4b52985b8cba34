/*
 * Velocity control as Gson reads it, stored under the named JSON keys, with every field nullable.
 * It can also be sent through a Parcel. Each nullable number and the flag go out behind a 0/1
 * presence marker, so createFromParcel can restore a null exactly; strings are written directly.
 */
package me.greenlight.platform.core.data.credit.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditVelocityControlDTO(
    @SerializedName("token") val token: String?,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("spendLimit") val spendLimit: Double?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("monthName") val monthName: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        // For example, a null balance writes only 0, while a balance of 12.5 writes 1 and then
        // 12.5.
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(balance)
        }
        if (spendLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(spendLimit)
        }
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // active takes two ints: the presence marker, then 1 for true or 0 for false.
            dest.writeInt(if (active) 1 else 0)
        }
        dest.writeString(monthName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditVelocityControlDTO> {
            // Each readInt() == 0 check reads the presence marker before the value, so the reads
            // must follow writeToParcel's order exactly or every later field shifts.
            override fun createFromParcel(parcel: Parcel): CreditVelocityControlDTO {
                return CreditVelocityControlDTO(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<CreditVelocityControlDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
