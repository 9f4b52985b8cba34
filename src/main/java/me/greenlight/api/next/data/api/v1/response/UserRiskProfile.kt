/*
 * Holds a risk profile record with user ids, an approval status string and a nested RiskProfile,
 * all mutable.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class UserRiskProfile(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("userId")
    var userId: Int? = null,

    @SerializedName("approvalStatus")
    var approvalStatus: String = "",

    @SerializedName("riskProfile")
    var riskProfile: RiskProfile? = null
)
