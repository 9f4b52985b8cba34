/*
 * Carries a message tied to a rule id, read from JSON by Gson and parcelled as the string followed
 * by the int.
 */
package me.greenlight.platform.core.data.rules

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TargetReachedMessage(
    @SerializedName("message")
    val message: String,
    @SerializedName("rule_id")
    val ruleId: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeInt(ruleId)
    }

    class Creator : Parcelable.Creator<TargetReachedMessage> {
        override fun createFromParcel(parcel: Parcel): TargetReachedMessage {
            // Reads fields in the order they were written; the non-null assertion throws if the
            // string read back is null.
            return TargetReachedMessage(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<TargetReachedMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetReachedMessage> = Creator()
    }
}
