/*
 * Carries the server's message after a billing address update, or null when it is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class BillingAddressUpdateResponse(
    @SerializedName("message")
    val message: String? = null
)
