/*
 * Holds an optional risk profile id and name, with Gson field names fixed by SerializedName, and
 * implements Parcelable by hand so it can be passed between Android components.
 */
package me.greenlight.platform.core.data.invest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendedRiskProfile(
    @SerializedName("id") var id : Int? = null,
    @SerializedName("name") var name : String? = null
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them; the safe cast turns a
     * null id, or any non-Int value, into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used rather than writeInt so that a null id survives the round trip.
        parcel.writeValue(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecommendedRiskProfile> {
        override fun createFromParcel(parcel: Parcel): RecommendedRiskProfile =
            RecommendedRiskProfile(parcel)

        override fun newArray(size: Int): Array<RecommendedRiskProfile?> = arrayOfNulls(size)
    }
}
