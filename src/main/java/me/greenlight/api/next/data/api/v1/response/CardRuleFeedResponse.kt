/*
 * Gson body for a card rule message feed; absent "messages" leaves null.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.CardRuleMessage

data class CardRuleFeedResponse(
    @SerializedName("messages") val messages: List<CardRuleMessage>? = null
)
