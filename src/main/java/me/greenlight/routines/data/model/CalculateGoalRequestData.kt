/*
 * Request model for calculating a savings goal, which Gson maps to JSON and Android passes between
 * components as a Parcelable. writeToParcel writes the frequency and then the three BigDecimal
 * amounts, and CREATOR.createFromParcel reads them back in that same fixed order, so the two must
 * change together.
 */
package me.greenlight.routines.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CalculateGoalRequestData(
    @SerializedName("frequency")
    val frequency: String,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("balance")
    val balance: BigDecimal,
    @SerializedName("targetBalance")
    val targetBalance: BigDecimal
) :
    Parcelable {

    /**
     * Fields go into the parcel in constructor order because createFromParcel rebuilds the object
     * by reading positionally, with no field names stored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frequency)
        // BigDecimal has no Parcel writer of its own, so it is stored through Java serialization,
        // which keeps exact scale and precision.
        parcel.writeSerializable(amount)
        parcel.writeSerializable(balance)
        parcel.writeSerializable(targetBalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculateGoalRequestData> =
            object : Parcelable.Creator<CalculateGoalRequestData> {
                override fun createFromParcel(parcel: Parcel): CalculateGoalRequestData {
                    // The casts throw if the parcel holds null or another type at that position,
                    // so a parcel must come from this class's writeToParcel.
                    return CalculateGoalRequestData(
                        parcel.readString() as String,
                        parcel.readSerializable() as BigDecimal,
                        parcel.readSerializable() as BigDecimal,
                        parcel.readSerializable() as BigDecimal
                    )
                }

                override fun newArray(size: Int): Array<CalculateGoalRequestData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
