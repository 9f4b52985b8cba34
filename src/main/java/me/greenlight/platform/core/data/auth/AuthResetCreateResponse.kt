/*
 * Gson model of the password-reset reply, with a message, the legacy user and an access token,
 * each null when the JSON lacks it.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class AuthResetCreateResponse(
        @SerializedName("message")
        val message: String? = null,

        @SerializedName("user")
        val user: User? = null,
        @SerializedName("access_token")
        val accessToken: String? = null
)
