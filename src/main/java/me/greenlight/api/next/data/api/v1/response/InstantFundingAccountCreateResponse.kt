/*
 * Gson maps the funding, message and needs_verify keys onto nullable fields, so a missing
 * needs_verify leaves null rather than false.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.InstantFundingAccount

data class InstantFundingAccountCreateResponse(
    @SerializedName("funding")
    val funding: InstantFundingAccount? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("needs_verify")
    val needsVerify: Boolean? = null
)
