/*
 * Holds a risk profile's id and name, which Gson reads from JSON and Android can pass between
 * components as a Parcelable.
 */
package me.greenlight.api.next.data.api.v1.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecommendedRiskProfile(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
): Parcelable {
    /**
     * Reads the fields back in the same order that writeToParcel writes them, and a null id stays
     * null through readValue.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Using writeValue rather than writeInt lets a null id survive the parcel.
        parcel.writeValue(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedRiskProfile> {
        override fun createFromParcel(parcel: Parcel): RecommendedRiskProfile {
            return RecommendedRiskProfile(parcel)
        }

        override fun newArray(size: Int): Array<RecommendedRiskProfile?> {
            return arrayOfNulls(size)
        }
    }
}
