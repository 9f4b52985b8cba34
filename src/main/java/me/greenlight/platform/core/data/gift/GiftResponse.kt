/*
 * Gson model that wraps the list of gifts under "gifts".
 */
package me.greenlight.platform.core.data.gift

import com.google.gson.annotations.SerializedName

data class GiftResponse(
    @SerializedName("gifts")
    var gifts: List<Gift>,
) {
    companion object
}
