/*
 * Gson-decoded comment list; a missing "comments" key yields null rather than an empty list.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardRuleCommentsResponse(
    @SerializedName("comments")
    val comments: List<SpendingRuleComment>? = null,
)
