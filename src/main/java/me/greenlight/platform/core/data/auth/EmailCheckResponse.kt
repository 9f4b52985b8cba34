/*
 * Gson model of the email-check reply. It passes its action and access token to
 * SignInMethodCheckResponse, so email checks can be handled through that base type.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.auth.base.SignInMethodCheckResponse

data class EmailCheckResponse(
        @SerializedName("action")
        val action: UserRegistrationAction? = null,
        @SerializedName("access_token")
        val accessToken: String? = null
) : SignInMethodCheckResponse(action, accessToken) {
    companion object
}
