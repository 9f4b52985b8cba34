/*
 * Models one placement's upsell reply: an enabled flag, the placement id, and a nullable offer
 * that can be reassigned after parsing.
 */
package com.drameza.upsells.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UpSellResponse(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("placementId")
    val placementId: String,
    @SerializedName("upsell")
    var upSellOffer: UpSellOffer?,
)
