/*
 * Debit PIN commit reply, with message null when the JSON lacks it.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class CardDebitPinCommitUpdateResponse(
    @SerializedName("message") val message: String? = null
)
