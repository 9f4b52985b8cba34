/*
 * Gson-decoded reply carrying a new comment and its feed view model, either possibly null.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardRuleCommentCreateResponse(
    @SerializedName("comment")
    val comment: SpendingRuleComment? = null,
    @SerializedName("view_model")
    val viewModel: FeedMessage? = null,
)
