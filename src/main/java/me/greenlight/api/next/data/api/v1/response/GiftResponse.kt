package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * The pending gifts of the family.
 */
data class GiftResponse(
    @SerializedName("gifts") val gifts: List<Gift>
)
