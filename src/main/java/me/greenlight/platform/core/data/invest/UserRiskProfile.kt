/*
 * Holds a user's risk profile and its approval status, which Gson maps from the keys named in each
 * SerializedName annotation.
 */
package me.greenlight.platform.core.data.invest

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
