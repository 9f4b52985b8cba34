/*
 * Gson model for whether verification is needed, with optional title and body text, every field
 * defaulting to null.
 */
package me.greenlight.platform.core.data.identity

import com.google.gson.annotations.SerializedName

data class IdentityNeedsVerificationResponse(
    @SerializedName("needsVerification")
    val needsVerification: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null
)
