/*
 * Request body for changing round-ups on one card. Gson serializes it under the annotated names,
 * and it travels between Android components as a Parcelable. writeToParcel and CREATOR must keep
 * the same field order: card id, status, then the nested allocation.
 */
package me.greenlight.ssg.save.roundups.data.roundups

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class UpdateRoundUpsRequestData(
    @SerializedName("cardId") val cardId: Int,
    @SerializedName("status") val status: String,
    @SerializedName("activeAllocation") val activeAllocation: ActiveAllocation
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardId)
        parcel.writeString(status)
        // The allocation is written inline with no null marker, so CREATOR reads it straight back
        // through the ActiveAllocation creator.
        activeAllocation.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<UpdateRoundUpsRequestData>  {
        override fun createFromParcel(parcel: Parcel): UpdateRoundUpsRequestData {
            return UpdateRoundUpsRequestData(
                cardId = parcel.readInt(),
                status = parcel.readString()!!,
                activeAllocation = parcelableCreator<ActiveAllocation>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UpdateRoundUpsRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
