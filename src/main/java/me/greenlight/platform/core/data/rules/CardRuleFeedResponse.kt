/*
 * Decoded list of feed messages, null when "messages" is absent.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardRuleFeedResponse(
    @SerializedName("messages")
    val messages: List<CardRuleMessage>? = null,
) {
    companion object {}
}
