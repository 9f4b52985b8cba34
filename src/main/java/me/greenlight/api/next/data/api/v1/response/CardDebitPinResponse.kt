/*
 * Carries an html string for the debit PIN step, or null when the JSON lacks it.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class CardDebitPinResponse(
    @SerializedName("html")
    val html: String? = null
)
