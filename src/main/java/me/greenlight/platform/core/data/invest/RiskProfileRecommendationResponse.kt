/*
 * Wraps a recommended risk profile so Gson can parse it from JSON and Android can pass it between
 * components as a Parcelable.
 */
package me.greenlight.platform.core.data.invest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RiskProfileRecommendationResponse(
    @SerializedName("recommendedRiskProfile")
    var recommendedRiskProfile: RecommendedRiskProfile? = null
) : Parcelable {
    /**
     * Reads back the single nested Parcelable that writeToParcel wrote, using the nested type's
     * class loader; a missing or mismatched value becomes null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<Parcelable>(RecommendedRiskProfile::class.java.classLoader) as? RecommendedRiskProfile
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(recommendedRiskProfile, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<RiskProfileRecommendationResponse> {
        override fun createFromParcel(parcel: Parcel): RiskProfileRecommendationResponse {
            return RiskProfileRecommendationResponse(parcel)
        }

        override fun newArray(size: Int): Array<RiskProfileRecommendationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
