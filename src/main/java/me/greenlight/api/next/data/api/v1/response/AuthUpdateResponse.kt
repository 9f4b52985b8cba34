/*
 * Holds the token string of an auth-update response, null when omitted.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class AuthUpdateResponse(
    @SerializedName("token") val token: String? = null
)
