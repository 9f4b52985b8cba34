/*
 * Delete response for a funding request, where "funding" holds the request or stays null.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.funding.FundingRequest

data class RuleFundingRequestDeleteResponse(
    @SerializedName("funding")
    val funding: FundingRequest? = null
)
