/*
 * Wraps a nullable list of SpendingRuleComment items that Gson maps from JSON.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardFundingRequestCommentsResponse(
    @SerializedName("comments")
    val comments: List<SpendingRuleComment>? = null
)
