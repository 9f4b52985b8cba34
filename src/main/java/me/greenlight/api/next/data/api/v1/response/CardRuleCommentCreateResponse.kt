/*
 * Pairs a newly created spending rule comment with its feed message view model; each can be null
 * on its own, so callers must check both.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.FeedMessage
import me.greenlight.api.v1.model.SpendingRuleComment

data class CardRuleCommentCreateResponse(
    @SerializedName("comment")
    val comment: SpendingRuleComment? = null,
    @SerializedName("view_model")
    val viewModel: FeedMessage? = null
)
