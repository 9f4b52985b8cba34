/*
 * Holds the message returned after a debit PIN commit update, or null when it is omitted.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class CardDebitPinCommitUpdateResponse(
    @SerializedName("message")
    val message: String? = null
)
