/*
 * Response holding an optional list of custom card funding sources, absent when omitted.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

data class CustomCardFundingSourcesResponse(
    @SerializedName("sources") val sources: List<CustomCardFundingSource>? = null,
) {
    companion object
}
