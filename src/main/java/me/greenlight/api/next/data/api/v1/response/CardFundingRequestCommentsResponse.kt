/*
 * Lists the spending rule comments for a funding request; a missing comments key leaves null
 * rather than an empty list.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.SpendingRuleComment

data class CardFundingRequestCommentsResponse(
    @SerializedName("comments")
    val comments: List<SpendingRuleComment>? = null
)
