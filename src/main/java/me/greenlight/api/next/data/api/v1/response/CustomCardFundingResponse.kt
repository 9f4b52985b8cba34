/*
 * Holds the list read from the sources key, which stays null, not empty, when the key is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class CustomCardFundingResponse(
    @SerializedName("sources")
    val sources: List<CustomCardFundingSource>? = null
)
