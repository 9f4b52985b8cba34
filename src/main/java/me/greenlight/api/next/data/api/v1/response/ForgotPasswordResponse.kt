/*
 * Gson maps each nullable field from the JSON key of the same name in a forgot-password reply.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("sendTo") val sendTo: String? = null
)
