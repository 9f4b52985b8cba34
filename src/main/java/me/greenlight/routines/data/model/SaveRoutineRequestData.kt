/*
 * Request model for saving a routine, which Gson maps to JSON and Android passes as a Parcelable.
 * dayOfWeek and dayOfMonth are optional and default to null. writeToParcel and
 * CREATOR.createFromParcel must agree on field order and on how each nullable value is encoded.
 */
package me.greenlight.routines.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SaveRoutineRequestData(
    @SerializedName("cardId")
    val cardId: Int,
    @SerializedName("frequency")
    val frequency: String,
    @SerializedName("dayOfWeek")
    val dayOfWeek: String? = null,
    @SerializedName("dayOfMonth")
    val dayOfMonth: Int? = null,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("destinationId")
    val destinationId: String,
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardId)
        parcel.writeString(frequency)
        // A null dayOfWeek goes through writeString unchanged, and readString returns it as null
        // on the other side, so no presence flag is needed here.
        parcel.writeString(dayOfWeek)
        // Presence flag followed by the value when dayOfMonth is set
        if (dayOfMonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dayOfMonth)
        }
        // Written by Java serialization so the BigDecimal amount keeps its exact scale.
        parcel.writeSerializable(amount)
        parcel.writeString(destinationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveRoutineRequestData> = object : Parcelable.Creator<SaveRoutineRequestData> {
            override fun createFromParcel(parcel: Parcel): SaveRoutineRequestData {
                // Kotlin evaluates arguments left to right, so the dayOfMonth flag is read before
                // its value. For example, flag 1 then 15 yields 15, while flag 0 yields null and
                // consumes no second int. That keeps amount and destinationId aligned either way.
                return SaveRoutineRequestData(
                    parcel.readInt(),
                    parcel.readString() as String,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<SaveRoutineRequestData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
