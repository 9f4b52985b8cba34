/*
 * Gson model holding one optional status string, defaulting to null.
 */
package me.greenlight.platform.core.data.identity

import com.google.gson.annotations.SerializedName

data class IdentityResponse(
    @SerializedName("status")
    val status: String? = null
) {
    companion object
}
