/*
 * Carries an optional recommended risk profile, parsed by Gson from "recommendedRiskProfile" and
 * passed between Android components as a Parcelable. The one field is written and read back in the
 * same order.
 */
package me.greenlight.api.next.data.api.v1.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RiskProfileRecommendationResponse(
    @SerializedName(value = "recommendedRiskProfile")
    var recommendedRiskProfile: RecommendedRiskProfile? = null,
) : Parcelable {
    /**
     * Yields null when the parcel holds null or an object that is not a RecommendedRiskProfile.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Parcelable>(RecommendedRiskProfile::class.java.classLoader) as? RecommendedRiskProfile
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(recommendedRiskProfile, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances and arrays.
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
