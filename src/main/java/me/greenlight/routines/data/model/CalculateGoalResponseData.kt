package me.greenlight.routines.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Response model for goal calculation, holding one timeToReachGoal string that Gson fills from
 * JSON. It also round-trips through an Android Parcel as a single string.
 */
data class CalculateGoalResponseData(
    @SerializedName("timeToReachGoal")
    val timeToReachGoal: String
) :
    Parcelable {

    /**
     * Only one field is written, so createFromParcel's single readString must stay the only read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeToReachGoal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculateGoalResponseData> =
            object : Parcelable.Creator<CalculateGoalResponseData> {
                override fun createFromParcel(parcel: Parcel): CalculateGoalResponseData {
                    // The cast throws if the parcel holds null here, though writeToParcel always
                    // writes the non-null property.
                    return CalculateGoalResponseData(
                        parcel.readString() as String
                    )
                }

                override fun newArray(size: Int): Array<CalculateGoalResponseData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
