/*
 * Gson model of a card reissue order, with a required reason and an expedite flag.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class ReissueCardOrder(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("isExpedited")
    val isExpedited: Boolean
)
