/*
 * Gson model of the POST auth reply: the signed-in legacy user and a token, each null if absent.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class AuthCreateResponse(
        @SerializedName("user")
        val user: User? = null,
        @SerializedName("token")
        val token: String? = null
)
