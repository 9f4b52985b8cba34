/*
 * Gson model of the reply to creating an access request, holding the next registration action and
 * an access token, both null when absent.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.account.UserRegistrationAction

data class AccessRequestCreateResponse(
        @SerializedName("action")
        val action: UserRegistrationAction? = null,
        @SerializedName("access_token")
        val accessToken: String? = null
)
