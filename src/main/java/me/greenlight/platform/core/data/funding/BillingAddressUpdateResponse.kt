/*
 * Carries only the message text from a billing address update reply.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

data class BillingAddressUpdateResponse(
    @SerializedName("message")
    val message: String? = null
)
