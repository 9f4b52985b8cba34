package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

/**
 * App's risk data request
 *
 * @property action
 * risk data request action (optional).
 *
 * @property userId
 * uniq id of user
 *
 * @property familyId
 * unique id of family
 * (describes entities of kids and its parents)
 *
 * @property riskId
 * inner risk id
 *
 * @property data
 * object which contains device risk data
 */
data class RiskDataRequest(
    @SerializedName("user_action")
    val action: RiskDataRequestUserAction? = null,

    @SerializedName("user_id")
    val userId: Int?,

    @SerializedName("family_id")
    val familyId: String?,

    @SerializedName("risk_id")
    val riskId: String?,

    @SerializedName("data")
    val data: RiskDataRequestContent?
)
