/*
 * Gson body pairing a type string with a list of card ids.
 */
package me.greenlight.api.next.data.api.v1.request

import com.google.gson.annotations.SerializedName

data class BlackCardOrderRequest(
    @SerializedName("type")
    var type: String,
    @SerializedName("cardIds")
    var cardIds: List<Int>
)
