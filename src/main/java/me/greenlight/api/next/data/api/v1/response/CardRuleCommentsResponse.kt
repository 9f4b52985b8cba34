/*
 * Lists a card rule's spending rule comments; a missing comments key leaves null, not an empty
 * list.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.SpendingRuleComment

data class CardRuleCommentsResponse(
    @SerializedName("comments")
    val comments: List<SpendingRuleComment>? = null
)
