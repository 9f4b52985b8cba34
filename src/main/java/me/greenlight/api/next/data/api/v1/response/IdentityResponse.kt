package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

/**
 * The parent's identity verification status, e.g. "pass"; see VerifyIdentityStatus.
 */
data class IdentityResponse(
    @SerializedName("status") val status: String? = null
)
