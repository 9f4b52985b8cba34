/*
 * Request body carrying only a nullable child id, keyed childId.
 */
package me.greenlight.api.next.data.api.v1.request

import com.google.gson.annotations.SerializedName

data class InvestApproveRiskProfileParentRequest(
    @SerializedName("childId")
    var childId: Int? = null
)
