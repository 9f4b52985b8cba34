/*
 * Reply to a risk-data request; Gson reads the identifier from the risk_id key.
 */
package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

data class RiskDataResponse(
    @SerializedName("risk_id") val riskId: String
)
