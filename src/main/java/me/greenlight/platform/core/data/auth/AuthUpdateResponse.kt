/*
 * Gson model of the password-change reply, holding only a token that is null when absent.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName

data class AuthUpdateResponse(
        @SerializedName("token")
        val token: String? = null
) {
    companion object
}
