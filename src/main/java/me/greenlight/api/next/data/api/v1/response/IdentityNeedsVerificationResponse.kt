package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * Whether the parent must verify identity, with the prompt to show.
 */
data class IdentityNeedsVerificationResponse(
    @SerializedName("needsVerification") val needsVerification: Boolean? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null
)
