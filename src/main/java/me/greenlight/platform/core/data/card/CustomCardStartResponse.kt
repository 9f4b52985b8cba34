/*
 * Gson maps these snake_case JSON keys onto four non-null properties; orientation stays a raw
 * string.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class CustomCardStartResponse(
    @SerializedName("card_id")
    val cardId: Int,
    @SerializedName("order_hash")
    val orderHash: String,
    @SerializedName("order_flow_url")
    val orderFlowUrl: String,
    @SerializedName("orientation")
    val orientation: String,
)
