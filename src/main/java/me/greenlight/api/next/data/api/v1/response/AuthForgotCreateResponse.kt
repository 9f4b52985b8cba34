/*
 * Holds the message string of an auth-forgot response, null when omitted.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class AuthForgotCreateResponse(
    @SerializedName("message") val message: String? = null,
)
