package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

/**
 * Response to initiating a custom card order flow
 */
data class CustomCardOrderFlowUrlResponse(
    @SerializedName("order_flow_url") val orderFlowUrl: String,
    @SerializedName("splash_image") val splashImage: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
