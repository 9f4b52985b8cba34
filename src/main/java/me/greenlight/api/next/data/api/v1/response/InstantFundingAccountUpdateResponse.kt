/*
 * Same JSON shape as the create reply: funding, message and needs_verify map to nullable fields,
 * so an absent needs_verify is null, not false.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.InstantFundingAccount

data class InstantFundingAccountUpdateResponse(
    @SerializedName("funding")
    val funding: InstantFundingAccount? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("needs_verify")
    val needsVerify: Boolean? = null
)
