/*
 * Decoded reply holding the "signed_request" string, or null when absent.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class CardRuleImageUploadUrlResponse(
    @SerializedName("signed_request")
    val signedRequest: String? = null,
)
