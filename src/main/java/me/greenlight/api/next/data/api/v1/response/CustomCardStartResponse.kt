package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to starting a custom card order: the hash that the photo upload refers to.
 */
data class CustomCardStartResponse(
    @SerializedName("order_hash") val orderHash: String
)
