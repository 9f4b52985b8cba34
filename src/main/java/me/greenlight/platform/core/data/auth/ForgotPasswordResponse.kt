/*
 * Maps a forgot-password reply from JSON through Gson; all three fields are nullable and default
 * to null.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("sendTo") val sendTo: String? = null
) {
    companion object
}
