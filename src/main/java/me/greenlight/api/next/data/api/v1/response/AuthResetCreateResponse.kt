/*
 * Holds the message, user and access token from an auth-reset response, reading the token from key
 * access_token.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.User

data class AuthResetCreateResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("access_token") val accessToken: String? = null,
)
